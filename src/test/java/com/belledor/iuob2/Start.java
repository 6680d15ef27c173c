package com.belledor.iuob2;

import org.junit.Test;

// The start, not a test: the launcher activity run in Robolectric, its host, against the stand-in
// server; prints the first screen's title and rows.
public class Start extends ScheduleTest {
    /**
     * JUnit also runs every test inherited from ScheduleTest in this class.
     */
    @Test public void start() throws Exception {
        launch();
        System.out.println(title() + "\n" + String.join("\n", rows()));
    }
}
