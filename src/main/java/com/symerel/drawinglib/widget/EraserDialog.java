/*
 * A dialog with a seek bar for choosing a size. Tapping the done text passes the seek bar's
 * progress to the SizeListener and closes the dialog; a back press or an outside tap also closes
 * it.
 */
package com.symerel.drawinglib.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.symerel.drawinglib.R;
import com.symerel.drawinglib.databinding.DiEraserDialogBinding;
import com.symerel.utillib.custom.dialog.BaseDialog;

public class EraserDialog extends BaseDialog<DiEraserDialogBinding> {

    public interface SizeListener {
        void onSizeSelected(int size);
    }

    private final SizeListener listener;

    public EraserDialog(@NonNull Context context,@NonNull SizeListener listener){
        super(context, R.style.DialogBase);
        this.listener = listener;
    }

    private void onConfirmClick(View view){
        listener.onSizeSelected(binding.sizeSeekBar.getProgress());
        dismiss();
    }

    /**
     * show() runs onCreate on its first call, so the progress is set after it.
     */
    public void showWithSize(int size){
        super.show();
        binding.sizeSeekBar.setProgress(size);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.doneText.setOnClickListener(this::onConfirmClick);
    }

}
