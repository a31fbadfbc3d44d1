package loader;

import java.io.File;

/** Stand-in for a Facebook SDK loader and its slave. */
public class Loader {
    public static class Slave {
        public LoadRequest source;
        public File file;
        public Runnable onReady;
    }
}
