// Compile-only stand-in for AndroidX Fragment (FragmentManager); no job reaches it.
package fragments;

import java.util.ArrayDeque;

public class FragmentRegistry {
    public final ArrayDeque launchedIntentSenders = new ArrayDeque();
    public Store store;

    public static class Store {
        /**
         * Always null here, while the FragmentManager's store looks up the fragment with that id.
         */
        public FragmentNode findByWho(String who) { return null; }
    }
}
