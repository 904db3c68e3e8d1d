package com.talveRen.talveRen.utilities;

/**
 * An age in whole years.
 */
public class Age {

    private final int years;

    /**
     * No range is checked, so any int is kept as given.
     */
    public Age(int years) {
        this.years = years;
    }

    public int getYears() {
        return years;
    }
}
