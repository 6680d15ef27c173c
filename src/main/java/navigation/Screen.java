/*
 * Names the app's screens; toString gives the display title, such as "Semester Schedule".
 */
package navigation;

public enum Screen {
    SEMESTER_SCHEDULE("Semester Schedule");

    private final String title;

    Screen(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
