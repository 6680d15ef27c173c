/*
 * One term as the server lists it: a display title such as "Spring 2026" plus the year and
 * semester numbers the course lookups take.
 */
package com.belledor.iuob2.models;

public class Semester {
    private String title;
    private int year;
    private int semester;

    public String getTitle() {
        return title;
    }

    public int getYear() {
        return year;
    }

    public int getSemester() {
        return semester;
    }
}
