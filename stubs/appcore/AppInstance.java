package appcore;

/** Stand-in for FirebaseApp (the members app.ads.bridge calls). */
public class AppInstance {
    public String name = "[DEFAULT]";

    public void ensureValid() {
    }

    public String getPersistenceKey() {
        return name;
    }
}
