package edu.lordano.cmhp.healthlife.calendar;

/**
 * A base view model abstract class to hold an instance of
 * the Navigator instance
 */
public abstract class BaseViewModel<N> {

    private N mNavigator;

    public N getNavigator() {
        return mNavigator;
    }

    public void setNavigator(N navigator) {
        this.mNavigator = navigator;
    }

    /**
     * The navigator can be swapped later through setNavigator; getNavigator returns the last one
     * set.
     */
    public BaseViewModel(N navigator) {
        this.mNavigator = navigator;
    }
}
