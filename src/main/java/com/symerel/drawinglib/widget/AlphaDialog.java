/*
 * Shows an opacity picker whose seek bar is read as a percentage and, on done, hands the caller a
 * fraction between 0 and 1 before closing. showWithAlpha opens the dialog and then loads a
 * fraction back into the bar, and the bar's change listener keeps the percentage label in step.
 */
package com.symerel.drawinglib.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.symerel.drawinglib.R;
import com.symerel.drawinglib.databinding.DiAlphaDialogBinding;
import com.symerel.utillib.custom.dialog.BaseDialog;

/**
 * 透明度对话框
 */
public class AlphaDialog extends BaseDialog<DiAlphaDialogBinding> {

    private final OnAlphaChangeListener listener;

    public AlphaDialog(@NonNull Context context, @NonNull OnAlphaChangeListener listener) {
        super(context, R.style.DialogBase);
        this.listener = listener;
    }

    private void onConfirmClick(View v) {
        int progress = binding.alphaSeekBar.getProgress();
        // A progress of 45 becomes 0.45.
        float alpha = progress / 100f;
        listener.onAlphaChanged(alpha);
        dismiss();
    }

    public void showWithAlpha(float alpha){
        super.show();
        // This runs after show because Dialog.show runs onCreate on first display, which attaches
        // the change listener that writes the label. The cast truncates, so 0.457 gives 45.
        binding.alphaSeekBar.setProgress((int) (alpha * 100));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps close the dialog without calling the listener; only done reports a
        // value.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.alphaText.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.doneButton.setOnClickListener(this::onConfirmClick);
    }

    public interface OnAlphaChangeListener {
        void onAlphaChanged(float alpha);
    }

}
