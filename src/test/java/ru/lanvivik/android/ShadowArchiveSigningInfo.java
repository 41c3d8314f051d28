/*
 * Robolectric shadow for SigningInfo whose getApkContentsSigners first returns the signers the
 * base shadow holds, then falls back to the signatures in the real object's mSigningDetails field.
 */
package ru.lanvivik.android;

import android.content.pm.Signature;
import android.content.pm.SigningDetails;
import android.content.pm.SigningInfo;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers;

/** Robolectric's SigningInfo answers only signers a test set; this one also answers those a parsed APK holds. */
@Implements(SigningInfo.class)
public class ShadowArchiveSigningInfo extends ShadowSigningInfo {
    @RealObject private SigningInfo real;

    @Implementation
    @Override
    protected Signature[] getApkContentsSigners() {
        Signature[] set = super.getApkContentsSigners();
        SigningDetails details = ReflectionHelpers.getField(real, "mSigningDetails");
        // With no set signers and no details, the result is null.
        return set != null || details == null ? set : details.getSignatures();
    }
}
