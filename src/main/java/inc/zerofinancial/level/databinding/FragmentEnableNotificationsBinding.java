/*
 * Binds the fragment_enable_notifications layout, a ConstraintLayout with a custom loading button,
 * a plain button, an image and two text views. Both inflate methods inflate the layout and pass
 * its root to bind. bind looks up the five children in order and calls the private constructor
 * only when every one is found; otherwise it throws, naming the first missing id. The finished
 * object only hands out the references and sets nothing on the views.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

/**
 * View binding for the fragment_enable_notifications layout.
 */
public final class FragmentEnableNotificationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZeroLoadingButtonView enableNotificationButton;

    @NonNull
    public final ImageView faceId;

    @NonNull
    public final TextView faceIdTextView;

    @NonNull
    public final TextView faceIdTitle;

    @NonNull
    public final AppCompatButton laterButton;

    private FragmentEnableNotificationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZeroLoadingButtonView enableNotificationButton, @NonNull ImageView faceId,
            @NonNull TextView faceIdTextView, @NonNull TextView faceIdTitle,
            @NonNull AppCompatButton laterButton) {
        this.rootView = rootView;
        this.enableNotificationButton = enableNotificationButton;
        this.faceId = faceId;
        this.faceIdTextView = faceIdTextView;
        this.faceIdTitle = faceIdTitle;
        this.laterButton = laterButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are ignored and the caller must add
        // the view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root for bind rather
        // than the parent. Attachment is done with addView afterwards, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_enable_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnableNotificationsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.enable_notification_button;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a view of another class under this id throws ClassCastException rather
            // than the missing-view exception.
            ZeroLoadingButtonView enableNotificationButton = ViewBindings.findChildViewById(rootView, id);
            if (enableNotificationButton == null) {
                break missingId;
            }

            id = R.id.face_id;
            ImageView faceId = ViewBindings.findChildViewById(rootView, id);
            if (faceId == null) {
                break missingId;
            }

            id = R.id.face_id_text_view;
            TextView faceIdTextView = ViewBindings.findChildViewById(rootView, id);
            if (faceIdTextView == null) {
                break missingId;
            }

            id = R.id.face_id_title;
            TextView faceIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (faceIdTitle == null) {
                break missingId;
            }

            id = R.id.later_button;
            AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            // Every lookup has passed at this point, so all fields of the new binding are
            // non-null; the root cast still requires a ConstraintLayout.
            return new FragmentEnableNotificationsBinding((ConstraintLayout) rootView,
                    enableNotificationButton, faceId, faceIdTextView, faceIdTitle, laterButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
