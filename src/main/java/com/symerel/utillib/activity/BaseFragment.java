/*
 * Makes the fragment's view the root of the binding named by its type argument, using
 * BaseActivity.inflateBinding.
 */
package com.symerel.utillib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates the binding named by the type argument as the fragment's view, so binding is ready in
 * onViewCreated.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the inflater is passed on, so container goes unused and the one-argument inflate
        // returns an unattached root, which onCreateView is expected to return.
        binding = BaseActivity.inflateBinding(getClass(), inflater);
        return binding.getRoot();
    }
}
