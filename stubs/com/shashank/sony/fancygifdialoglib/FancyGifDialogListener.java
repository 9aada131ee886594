/*
 * Stand-in for the FancyGifDialog library, which is not served here (see README): a small working
 * replacement built on the platform AlertDialog.
 */
package com.shashank.sony.fancygifdialoglib;

public interface FancyGifDialogListener {
    void OnClick();
}
