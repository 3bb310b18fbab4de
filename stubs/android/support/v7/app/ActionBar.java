package android.support.v7.app;

/**
 * Stand-in for the support library's ActionBar, under the short member names that this project
 * calls, each handed on to the platform ActionBar.
 */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** Shows or hides the Up arrow. */
    public void d(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setElevation(float elevation) {
        actionBar.setElevation(elevation);
    }
}
