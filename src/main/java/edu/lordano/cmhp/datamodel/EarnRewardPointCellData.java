package edu.lordano.cmhp.datamodel;

/**
 * A model class for a reward point cell
 *
 *
 */

public class EarnRewardPointCellData {

    /**
     * Package-private fields with no accessors, so only code in this package can set them.
     */
    String cellTitle;
    String cellDesc;
    String cellScoreDesc;
    String cellScore;

}
