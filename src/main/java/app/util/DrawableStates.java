package app.util;

/**
 * The state sets that DrawableUtils.refreshState switches through.
 */
final class DrawableStates {
    static final int[] FALLBACK_STATE_SET = {android.R.attr.state_checked};
    /**
     * A state set with no states in it.
     */
    static final int[] EMPTY_STATE_SET = new int[0];

    private DrawableStates() {
    }
}
