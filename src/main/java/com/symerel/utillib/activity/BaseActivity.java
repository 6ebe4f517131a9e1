/*
 * Inflates the binding that a screen names as its type argument, sets it as the content view, and
 * gives subclasses a toast helper and one loading dialog. On destroy, the disposables are cleared
 * and the dialog is dismissed. inflateBinding is shared with BaseFragment and BaseDialog.
 */
package com.symerel.utillib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Inflates the binding named by the type argument and shows it, so binding is ready after
 * super.onCreate. Work subscribed by a screen goes into disposables, which is cleared on destroy.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Null until onCreate has run; subclasses must not read it before calling super.onCreate.
     */
    protected VB binding;
    /**
     * Subscriptions added here are disposed in onDestroy.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Built on the first showLoading call and then reused.
     */
    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which shows the inflated root.
        binding = inflateBinding(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /** Calls the static inflate(LayoutInflater) of the first ViewBinding type argument up the class chain. */
    @SuppressWarnings("unchecked")
    public static <T> T inflateBinding(Class<?> type, LayoutInflater inflater) {
        // Walks up the superclasses, so a screen that extends a generic subclass of BaseActivity
        // still finds the type argument.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                // Takes argument 0 of the nearest parameterized superclass; the cast throws
                // ClassCastException if that argument is a type variable rather than a concrete
                // class.
                Class<?> vb = (Class<?>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
                try {
                    // inflate is a static method, so invoke gets a null receiver.
                    return (T) vb.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (ReflectiveOperationException e) {
                    // A missing inflate(LayoutInflater) method, or one that throws, ends up here
                    // wrapped with the binding's class name.
                    throw new IllegalStateException("Cannot inflate " + vb.getName(), e);
                }
            }
        }
        // Reached only when no superclass in the chain is parameterized.
        throw new IllegalStateException(type.getName() + " names no binding type");
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // Not cancelable, so only hideLoading or onDestroy closes it.
            loadingDialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).setCancelable(false).create();
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Safe to call before showLoading has ever run.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so subscriptions stop and the dialog closes while the
        // activity still exists.
        disposables.clear();
        hideLoading();
        super.onDestroy();
    }
}
