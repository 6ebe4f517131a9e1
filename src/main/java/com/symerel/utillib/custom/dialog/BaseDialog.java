/*
 * A themed Dialog that inflates the binding named by its type argument and sets it as the content
 * view once the dialog is created.
 */
package com.symerel.utillib.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.activity.BaseActivity;

/**
 * A dialog in the given theme that shows the binding named by the type argument; binding is ready
 * after super.onCreate.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {
    protected VB binding;

    /**
     * theme is passed straight to Dialog as its style resource.
     */
    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is null until the dialog first creates itself, which happens on show or
        // create, so subclasses must not read it earlier.
        binding = BaseActivity.inflateBinding(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
