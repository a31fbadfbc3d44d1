package fetch;

import java.io.File;

/** Stand-in for a Facebook SDK file fetcher's callback. */
public class FileFetcher {
    public interface Callback {
        void onFileFetched(File file);
    }
}
