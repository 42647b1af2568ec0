/*
 * Shows one full-screen intro image and reports taps on it. newInstance puts the drawable resource
 * id into the arguments and keeps the optional tap listener in a field. onCreateView reads the id
 * back, turns it into a Fresco "res" URI and loads it into the binding's image view. That view's
 * click handler forwards to the listener only when one is set.
 */
package com.evvalor.phototouchpass.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.databinding.FragmentIntroBinding;

public class IntroFragment extends Fragment {
    public static final String BUNDLE_IMAGE = "BUNDLE_IMAGE";

    private onClickListener onClickListener;

    public static IntroFragment newInstance(int image, onClickListener listener) {
        IntroFragment fragment = new IntroFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_IMAGE, image);

        if ( listener != null ){
            fragment.setOnClickListener(listener);
        }

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fresco must be initialized before the layout holding its image view is inflated, so it
        // is initialized here on first use.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(getContext());
        }
        FragmentIntroBinding fragmentIntroBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false);
        // Arguments exist only when the fragment was created through newInstance.
        int imageResId = getArguments().getInt(BUNDLE_IMAGE);

        fragmentIntroBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.onClick();
            }
        });
        // A zero fade duration shows each image at once instead of fading it in.
        fragmentIntroBinding.image.getHierarchy().setFadeDuration(0);
        fragmentIntroBinding.image.setController(
                Fresco.newDraweeControllerBuilder()
                        .setUri(convertUri(imageResId))
                        .setAutoPlayAnimations(true)
                        .build());

        return fragmentIntroBinding.getRoot();
    }

    private Uri convertUri(int resId) {
        // The resource id becomes the path of a "res" URI, e.g. id 7 gives path "7", which Fresco
        // resolves as a local resource.
        return new Uri.Builder().scheme("res").path(String.valueOf(resId)).build();
    }

    public void setOnClickListener(IntroFragment.onClickListener onClickListener) { this.onClickListener = onClickListener; }

    public interface onClickListener {
        void onClick();
    }
}
