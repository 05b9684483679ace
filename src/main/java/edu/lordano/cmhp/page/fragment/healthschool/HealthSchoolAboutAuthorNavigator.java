/*
 * Reports whether the about-author data loaded, passing a message on failure.
 */
package edu.lordano.cmhp.page.fragment.healthschool;

public interface HealthSchoolAboutAuthorNavigator {

    void loadDataSuccess();

    void loadDataFailure(String errorMessage);
}
