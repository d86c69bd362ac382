/*
 * Holds one lazily made AppHelper, reached through Companion.getInstance, whose State carries
 * flags that several screens read and write. getInstance is synchronized, so two threads asking at
 * once still get the same object.
 */
package helper;

/**
 * App-wide state shared between screens, one instance per process.
 */
public final class AppHelper {
    public final State state = new State();

    public static final class State {
        /**
         * True from a screen change until the next screen has come up.
         */
        public boolean pendingNextActivity;
    }

    public static final class Companion {
        private static AppHelper instance;

        public static synchronized AppHelper getInstance() {
            if (instance == null) {
                instance = new AppHelper();
            }
            return instance;
        }
    }
}
