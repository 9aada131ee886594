/*
 * Stand-in for the FancyGifDialog library, which is not served here (see README): a small working
 * replacement built on the platform AlertDialog.
 */
package com.shashank.sony.fancygifdialoglib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

/**
 * Builds and shows a platform AlertDialog with a coloured title, message and two coloured buttons.
 * Unlike the FancyGifDialog library, which displays a GIF in its dialog, this stub shows no image
 * and has no GIF setting.
 */
public class FancyGifDialog {

    public static class Builder {
        private final Activity activity;
        private String title, message, positiveBtnText, negativeBtnText;
        private int titleTextColor, descriptionTextColor, positiveBtnBackground, negativeBtnBackground;
        private boolean cancellable;
        private FancyGifDialogListener positiveListener, negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitleTextColor(int colorRes) {
            this.titleTextColor = colorRes;
            return this;
        }

        public Builder setDescriptionTextColor(int colorRes) {
            this.descriptionTextColor = colorRes;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            this.positiveBtnText = text;
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            this.negativeBtnText = text;
            return this;
        }

        public Builder setPositiveBtnBackground(int colorRes) {
            this.positiveBtnBackground = colorRes;
            return this;
        }

        public Builder setNegativeBtnBackground(int colorRes) {
            this.negativeBtnBackground = colorRes;
            return this;
        }

        public Builder isCancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        public Builder OnPositiveClicked(FancyGifDialogListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder OnNegativeClicked(FancyGifDialogListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /** Shows the dialog; each button calls its listener, if one is set, and closes it. */
        public FancyGifDialog build() {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextSize(20);
            titleView.setPadding(48, 32, 48, 0);
            titleView.setTextColor(activity.getColor(titleTextColor));
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setCustomTitle(titleView)
                    .setMessage(message)
                    .setPositiveButton(positiveBtnText, (d, which) -> click(positiveListener))
                    .setNegativeButton(negativeBtnText, (d, which) -> click(negativeListener))
                    .setCancelable(cancellable)
                    .show();
            ((TextView) dialog.findViewById(android.R.id.message)).setTextColor(activity.getColor(descriptionTextColor));
            paint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveBtnBackground);
            paint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeBtnBackground);
            return new FancyGifDialog();
        }

        private void paint(Button button, int colorRes) {
            button.setBackgroundColor(activity.getColor(colorRes));
            button.setTextColor(Color.WHITE);
        }

        private static void click(FancyGifDialogListener listener) {
            if (listener != null) {
                listener.OnClick();
            }
        }
    }
}
