package executors;

import java.util.concurrent.Executor;

/** Stand-in for Firebase Remote Config's direct executor: runs each task at once on the calling thread. */
public class CallbackExecutor implements Executor {
    public CallbackExecutor(int mode) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
