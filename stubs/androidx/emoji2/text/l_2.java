package androidx.emoji2.text;

/** Stand-in for an emoji2 font-loader internal (emoji2 is not on the class path) that androidx.activity.DispatchRunnable (case 4) names. */
public class l_2 {
    public static class b {
        public void c() {
        }
    }
}
