/*
 * Binds the inflated nactivity_home tree: a private RelativeLayout root, two images, nineteen row
 * layouts and five text views, each child held in a public final field. inflate builds the tree
 * and passes it to bind. bind finds all twenty-six children by ID in one fixed sequence, and the
 * constructor runs only after every lookup returns non-null. The first child not found ends the
 * sequence, and bind throws a NullPointerException carrying that child's resource name, so no
 * partly bound object is returned.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout nactivity_home.xml. */
public final class NactivityHomeBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, as ViewBinding requires; the cast in bind fixes
     * its type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each child field below is assigned once in the constructor and never reassigned, since all
     * are final.
     */
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgLogo;

    /**
     * From here, the nineteen LinearLayout fields appear in the same order as their lookups in
     * bind.
     */
    @NonNull
    public final LinearLayout lineTabs;

    @NonNull
    public final LinearLayout lineBasicInfo;

    @NonNull
    public final LinearLayout lineNameNumber;

    @NonNull
    public final LinearLayout lineEmail;

    @NonNull
    public final LinearLayout lineWhatsapp;

    @NonNull
    public final LinearLayout lineSocial;

    @NonNull
    public final LinearLayout lineAddress;

    @NonNull
    public final LinearLayout lineBgColor;

    @NonNull
    public final LinearLayout lineUploadPhoto;

    @NonNull
    public final LinearLayout linePayment;

    @NonNull
    public final LinearLayout lineServices;

    @NonNull
    public final LinearLayout lineImagesStore;

    @NonNull
    public final LinearLayout lineInquiry;

    @NonNull
    public final LinearLayout lineAnalysis;

    @NonNull
    public final LinearLayout lineShare;

    @NonNull
    public final LinearLayout linePreview;

    @NonNull
    public final LinearLayout linePremium;

    @NonNull
    public final LinearLayout linePublicSearch;

    @NonNull
    public final LinearLayout lineDeleteCard;

    /**
     * The five TextView fields close the list and are looked up last in bind.
     */
    @NonNull
    public final TextView txtBusinessType;

    @NonNull
    public final TextView txtCardDescription;

    @NonNull
    public final TextView txtCardName;

    @NonNull
    public final TextView txtPublicSearch;

    @NonNull
    public final TextView txtTitle;

    /**
     * Takes twenty-seven parameters, root first. Nineteen share the LinearLayout type and five the
     * TextView type, so swapping two of them still compiles and silently binds the wrong view.
     */
    public NactivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgLogo, @NonNull LinearLayout lineTabs, @NonNull LinearLayout lineBasicInfo, @NonNull LinearLayout lineNameNumber, @NonNull LinearLayout lineEmail, @NonNull LinearLayout lineWhatsapp, @NonNull LinearLayout lineSocial, @NonNull LinearLayout lineAddress, @NonNull LinearLayout lineBgColor, @NonNull LinearLayout lineUploadPhoto, @NonNull LinearLayout linePayment, @NonNull LinearLayout lineServices, @NonNull LinearLayout lineImagesStore, @NonNull LinearLayout lineInquiry, @NonNull LinearLayout lineAnalysis, @NonNull LinearLayout lineShare, @NonNull LinearLayout linePreview, @NonNull LinearLayout linePremium, @NonNull LinearLayout linePublicSearch, @NonNull LinearLayout lineDeleteCard, @NonNull TextView txtBusinessType, @NonNull TextView txtCardDescription, @NonNull TextView txtCardName, @NonNull TextView txtPublicSearch, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.lineTabs = lineTabs;
        this.lineBasicInfo = lineBasicInfo;
        this.lineNameNumber = lineNameNumber;
        this.lineEmail = lineEmail;
        this.lineWhatsapp = lineWhatsapp;
        this.lineSocial = lineSocial;
        this.lineAddress = lineAddress;
        this.lineBgColor = lineBgColor;
        this.lineUploadPhoto = lineUploadPhoto;
        this.linePayment = linePayment;
        this.lineServices = lineServices;
        this.lineImagesStore = lineImagesStore;
        this.lineInquiry = lineInquiry;
        this.lineAnalysis = lineAnalysis;
        this.lineShare = lineShare;
        this.linePreview = linePreview;
        this.linePremium = linePremium;
        this.linePublicSearch = linePublicSearch;
        this.lineDeleteCard = lineDeleteCard;
        this.txtBusinessType = txtBusinessType;
        this.txtCardDescription = txtCardDescription;
        this.txtCardName = txtCardName;
        this.txtPublicSearch = txtPublicSearch;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root that bind received, typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static NactivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the tree gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NactivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below means the inflater never attaches;
        // attachment is decided only by attachToParent.
        View root = inflater.inflate(R.layout.nactivity_home, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; a null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NactivityHomeBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so that the throw after the block can name it.
        int id;
        // Every lookup below either assigns a local or breaks out. The return at the end is
        // reached only when all twenty-six are non-null.
        missingId: {
            // Lookup order matters only for which ID is reported. If imgBack and lineEmail are
            // both missing, imgBack is tried first and is the one named.
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            // lineTabs is the first row layout tried; a miss here skips all later lookups, so none
            // of the rows below are searched.
            id = R.id.lineTabs;
            LinearLayout lineTabs = ViewBindings.findChildViewById(rootView, id);
            if (lineTabs == null) {
                break missingId;
            }

            id = R.id.lineBasicInfo;
            LinearLayout lineBasicInfo = ViewBindings.findChildViewById(rootView, id);
            if (lineBasicInfo == null) {
                break missingId;
            }

            id = R.id.lineNameNumber;
            LinearLayout lineNameNumber = ViewBindings.findChildViewById(rootView, id);
            if (lineNameNumber == null) {
                break missingId;
            }

            id = R.id.lineEmail;
            LinearLayout lineEmail = ViewBindings.findChildViewById(rootView, id);
            if (lineEmail == null) {
                break missingId;
            }

            id = R.id.lineWhatsapp;
            LinearLayout lineWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (lineWhatsapp == null) {
                break missingId;
            }

            // Reaching this line means the first seven lookups succeeded, with id now moving to
            // R.id.lineSocial.
            id = R.id.lineSocial;
            LinearLayout lineSocial = ViewBindings.findChildViewById(rootView, id);
            if (lineSocial == null) {
                break missingId;
            }

            id = R.id.lineAddress;
            LinearLayout lineAddress = ViewBindings.findChildViewById(rootView, id);
            if (lineAddress == null) {
                break missingId;
            }

            id = R.id.lineBgColor;
            LinearLayout lineBgColor = ViewBindings.findChildViewById(rootView, id);
            if (lineBgColor == null) {
                break missingId;
            }

            id = R.id.lineUploadPhoto;
            LinearLayout lineUploadPhoto = ViewBindings.findChildViewById(rootView, id);
            if (lineUploadPhoto == null) {
                break missingId;
            }

            id = R.id.linePayment;
            LinearLayout linePayment = ViewBindings.findChildViewById(rootView, id);
            if (linePayment == null) {
                break missingId;
            }

            id = R.id.lineServices;
            LinearLayout lineServices = ViewBindings.findChildViewById(rootView, id);
            if (lineServices == null) {
                break missingId;
            }

            // findChildViewById returns a generic type, so the local it is assigned to decides the
            // type. A view of another class under this ID would fail with ClassCastException at
            // this assignment.
            id = R.id.lineImagesStore;
            LinearLayout lineImagesStore = ViewBindings.findChildViewById(rootView, id);
            if (lineImagesStore == null) {
                break missingId;
            }

            id = R.id.lineInquiry;
            LinearLayout lineInquiry = ViewBindings.findChildViewById(rootView, id);
            if (lineInquiry == null) {
                break missingId;
            }

            id = R.id.lineAnalysis;
            LinearLayout lineAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (lineAnalysis == null) {
                break missingId;
            }

            id = R.id.lineShare;
            LinearLayout lineShare = ViewBindings.findChildViewById(rootView, id);
            if (lineShare == null) {
                break missingId;
            }

            id = R.id.linePreview;
            LinearLayout linePreview = ViewBindings.findChildViewById(rootView, id);
            if (linePreview == null) {
                break missingId;
            }

            id = R.id.linePremium;
            LinearLayout linePremium = ViewBindings.findChildViewById(rootView, id);
            if (linePremium == null) {
                break missingId;
            }

            id = R.id.linePublicSearch;
            LinearLayout linePublicSearch = ViewBindings.findChildViewById(rootView, id);
            if (linePublicSearch == null) {
                break missingId;
            }

            // lineDeleteCard is the last row layout; the five text views come after it.
            id = R.id.lineDeleteCard;
            LinearLayout lineDeleteCard = ViewBindings.findChildViewById(rootView, id);
            if (lineDeleteCard == null) {
                break missingId;
            }

            // Text view lookups start here and follow the field order used in the constructor.
            id = R.id.txtBusinessType;
            TextView txtBusinessType = ViewBindings.findChildViewById(rootView, id);
            if (txtBusinessType == null) {
                break missingId;
            }

            id = R.id.txtCardDescription;
            TextView txtCardDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtCardDescription == null) {
                break missingId;
            }

            id = R.id.txtCardName;
            TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
            if (txtCardName == null) {
                break missingId;
            }

            id = R.id.txtPublicSearch;
            TextView txtPublicSearch = ViewBindings.findChildViewById(rootView, id);
            if (txtPublicSearch == null) {
                break missingId;
            }

            // Last lookup; success here means all twenty-six children are present.
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The argument order matches the constructor parameters one for one; the root cast
            // assumes the layout root is a RelativeLayout.
            return new NactivityHomeBinding((RelativeLayout) rootView, imgBack, imgLogo, lineTabs, lineBasicInfo, lineNameNumber, lineEmail, lineWhatsapp, lineSocial, lineAddress, lineBgColor, lineUploadPhoto, linePayment, lineServices, lineImagesStore, lineInquiry, lineAnalysis, lineShare, linePreview, linePremium, linePublicSearch, lineDeleteCard, txtBusinessType, txtCardDescription, txtCardName, txtPublicSearch, txtTitle);
        }
        // Reached only through a break. The name is spelled like the block label, which Java keeps
        // in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the ID whose lookup failed, for example that
        // of R.id.lineTabs if that was the first miss.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
