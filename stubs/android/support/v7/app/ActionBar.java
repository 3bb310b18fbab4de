package android.support.v7.app;

/**
 * Stand-in for the support library's ActionBar, with only the members that this project calls,
 * each handed on to the platform ActionBar.
 */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    /**
     * Wraps a platform ActionBar; the library's ActionBar is abstract.
     */
    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setElevation(float elevation) {
        actionBar.setElevation(elevation);
    }
}
