/*
 * Holds nine double values, ctt1 through ctt9, each with a getter and setter and no other logic.
 */
package edu.lordano.cmhp.datamodel;

public class Constitution {

    /**
     * Every field defaults to 0.0, so an unset value reads the same as a stored zero.
     */
    private double ctt1;
    private double ctt2;
    private double ctt3;
    private double ctt4;
    private double ctt5;
    private double ctt6;
    private double ctt7;
    private double ctt8;
    private double ctt9;

    /**
     * Accessor names keep the lowercase ctt after get or set, as in getctt7, and are declared out
     * of numeric order; callers must use that exact spelling.
     */
    public double getctt7() {
        return ctt7;
    }

    public void setctt7(double inputctt7) {
        ctt7 = inputctt7;
    }

    public double getctt4() {
        return ctt4;
    }

    public void setctt4(double inputctt4) {
        ctt4 = inputctt4;
    }

    public double getctt1() {
        return ctt1;
    }

    public void setctt1(double inputctt1) {
        ctt1 = inputctt1;
    }

    public double getctt8() {
        return ctt8;
    }

    public void setctt8(double inputctt8) {
        ctt8 = inputctt8;
    }

    public double getctt5() {
        return ctt5;
    }

    public void setctt5(double inputctt5) {
        ctt5 = inputctt5;
    }

    public double getctt2() {
        return ctt2;
    }

    public void setctt2(double inputctt2) {
        ctt2 = inputctt2;
    }

    public double getctt9() {
        return ctt9;
    }

    public void setctt9(double inputctt9) {
        ctt9 = inputctt9;
    }

    public double getctt6() {
        return ctt6;
    }

    public void setctt6(double inputctt6) {
        ctt6 = inputctt6;
    }

    public double getctt3() {
        return ctt3;
    }

    public void setctt3(double inputctt3) {
        ctt3 = inputctt3;
    }

}
