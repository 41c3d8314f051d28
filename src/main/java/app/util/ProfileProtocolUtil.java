/*
 * Multi-role helper in which kind picks the behavior of toString and the profile-installer
 * callbacks, while the other interface methods ignore it. Static helpers binary-search a
 * newline-separated suffix list, encode protocol lists as length-prefixed bytes, build typefaces
 * from family name, weight and style, and turn hex or UTF-8 strings into ByteStrings.
 */
package app.util;

import app.ui.lambda.Charsets;
import app.update.SwitchingSupplier;

import android.graphics.Typeface;
import android.util.Log;

import b4.ProfileCallback;

import j.ArrayUtil;
import j.IntSet;
import j.LongArrayUtil;

import j4.CollectionsKt;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k6.Buffer;
import k6.ByteString;

import l6.HexUtil;

import m.Candidate;
import m.ParagraphMeasurer;

import m4.CoroutineKey;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import p2.FontFamily;
import p2.FontFamilyResolver;
import p2.FontMatcher;
import p2.FontWeight;

import kotlin.jvm.internal.Intrinsics;

import x5.Protocol;

import y5.Durations;

public final class ProfileProtocolUtil implements CoroutineKey, ProfileCallback, ParagraphMeasurer, FontFamilyResolver, FontMatcher {
    /**
     * Kind 0 makes toString report CompositionErrorContext and kind 9 silences onCompressed and
     * onResult; other values use the default behavior.
     */
    public final int kind;

    public ProfileProtocolUtil(SwitchingSupplier switchingSupplier) {
        // The supplier argument is ignored and kind is always 13.
        this.kind = 13;
    }

    public ProfileProtocolUtil(int i) {
        this.kind = i;
    }

    public ProfileProtocolUtil() {
        this.kind = 27;
        new IntSet(16);
        long[] jArr = LongArrayUtil.EMPTY;
        new ArrayUtil();
    }

    private final void unusedNoArg() {
    }

    private final void unusedResult(int i, Object obj) {
    }

    // Binary search over the newline-separated, sorted entries of bArr for the labels bArr2[i..] joined by dots.
    public static final String binarySearchDomain(byte[] bArr, byte[][] bArr2, int i) {
        byte[] bArr3 = PublicSuffixDatabase.e;
        int length = bArr.length;
        int i2 = 0;
        // [i2, length) is the byte range still searched; each pass examines the entry around its
        // midpoint.
        while (i2 < length) {
            int i3 = (i2 + length) / 2;
            // Backs up to the newline before the midpoint, or to -1 at the array start, so i4 is
            // that entry's first byte.
            while (i3 > -1 && bArr[i3] != 10) {
                i3--;
            }
            int i4 = i3 + 1;
            int i5 = 1;
            int i6;
            // Scans forward to the entry's closing newline, so every entry, the last included,
            // must end with a newline byte.
            while (true) {
                i6 = i4 + i5;
                if (bArr[i6] == 10) {
                    break;
                }
                i5++;
            }
            int i7 = i6 - i4;
            int i8 = i;
            int i9 = 0;
            int i10 = 0;
            int i11 = 0;
            int i12;
            // Compares the labels as unsigned bytes against the entry, inserting a dot between
            // consecutive labels, so entries must be sorted in that unsigned byte order.
            while (true) {
                int b;
                if (i9 != 0) {
                    b = 46;
                    i9 = 0;
                } else {
                    byte b2 = bArr2[i8][i10];
                    byte[] bArr4 = Durations.DEFAULT_BYTES;
                    b = b2 & 255;
                }
                byte b3 = bArr[i4 + i11];
                byte[] bArr5 = Durations.DEFAULT_BYTES;
                i12 = b - (b3 & 255);
                if (i12 != 0) {
                    break;
                }
                i11++;
                i10++;
                if (i11 == i7) {
                    break;
                }
                if (bArr2[i8].length != i10) {
                    continue;
                }
                if (i8 == bArr2.length - 1) {
                    break;
                }
                i8++;
                // Setting i10 to -1 lets the increment after the dot restart at byte 0 of the next
                // label.
                i10 = -1;
                i9 = 1;
            }
            // A negative difference narrows to the entries before this one (length = i3), and a
            // positive one to the entries after it.
            if (i12 >= 0) {
                if (i12 > 0) {
                    i2 = i6 + 1;
                    continue;
                }
                // Once one side runs out, the remaining byte counts decide: more label bytes
                // search higher, fewer search lower, equal returns the entry; e.g. labels co and
                // uk against entry co.uk leave 0 on each side and match.
                int i13 = i7 - i11;
                int length2 = bArr2[i8].length - i10;
                i8++;
                int length3 = bArr2.length;
                for (; i8 < length3; i8++) {
                    length2 += bArr2[i8].length;
                }
                if (length2 >= i13) {
                    if (length2 <= i13) {
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        return new String(bArr, i4, i7, charset);
                    }
                    i2 = i6 + 1;
                    continue;
                }
            }
            length = i3;
        }
        return null;
    }

    public static byte[] encodeProtocolList(List list) throws EOFException {
        Intrinsics.checkNotNullParameter(list, "protocols");
        Buffer buffer = new Buffer();
        for (Object obj : toProtocolNames(list)) {
            String str = (String) obj;
            // Each name becomes one length byte followed by its UTF-8 bytes, in list order; e.g. a
            // two-character name becomes the byte 2 and then those two characters.
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray(buffer.size);
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final int getFlags() {
        return 0;
    }

    public static boolean isDalvik() {
        // True only when the java.vm.name property is exactly Dalvik; a missing property gives
        // false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public final Candidate selectByTime(long j, Candidate candidate, Candidate candidate2, Candidate candidate3) {
        // The threshold works out to 0, so a negative time picks the first candidate and any other
        // time the second; the third is never used.
        return j < 0 * 1000000L ? candidate : candidate2;
    }

    @Override
    public final Candidate selectLast(long j, Candidate candidate, Candidate candidate2, Candidate candidate3) {
        return candidate3;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public static ArrayList toProtocolNames(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // HTTP_1_0 is dropped; the remaining protocols keep their order and are mapped to
            // protocolName.
            if (((Protocol) obj) != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).protocolName);
        }
        return arrayList2;
    }

    @Override
    public final void onCompressed() {
        switch (this.kind) {
            case 9:
                return;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                return;
        }
    }

    @Override
    public final void onResult(int i, Object obj) {
        switch (this.kind) {
            case 9:
                return;
            default:
                String str = "";
                // Maps the result code to its name; codes without a name here, such as 9, log an
                // empty string.
                if (i != 1) {
                    if (i == 2) {
                        str = "RESULT_ALREADY_INSTALLED";
                    } else if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i == 6) {
                                    str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                                } else if (i == 7) {
                                    str = "RESULT_IO_EXCEPTION";
                                } else if (i == 8) {
                                    str = "RESULT_PARSE_EXCEPTION";
                                } else if (i == 10) {
                                    str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                                } else if (i == 11) {
                                    str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                                }
                            } else {
                                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                            }
                        } else {
                            str = "RESULT_NOT_WRITABLE";
                        }
                    } else {
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                    }
                } else {
                    str = "RESULT_INSTALL_SUCCESS";
                }
                // Codes 6, 7 and 8 are logged as errors with obj cast to Throwable, so obj must
                // then be a Throwable or null; e.g. 7 with an IOException logs RESULT_IO_EXCEPTION
                // with that exception.
                if (i != 6 && i != 7 && i != 8) {
                    Log.d("ProfileInstaller", str);
                    return;
                } else {
                    Log.e("ProfileInstaller", str, (Throwable) obj);
                    return;
                }
        }
    }

    @Override
    public final Typeface resolve(FontFamily fontFamily, FontWeight fontWeight, int i) {
        return createTypeface(fontFamily.name, fontWeight, i);
    }

    public static Typeface createTypeface(String str, FontWeight fontWeight, int i) {
        // Style 0, normal weight and a null or empty family name return the default typeface as
        // is.
        if (i == 0 && Intrinsics.areEqual(fontWeight, FontWeight.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Otherwise the base is the default or the named family in style 0, the weight is applied,
        // and italic is chosen only for style 1.
        return Typeface.create(str == null ? Typeface.DEFAULT : Typeface.create(str, 0), fontWeight.weight, i == 1);
    }

    @Override // p2.FontMatcher
    public final Typeface matchTypeface(FontWeight fontWeight, int i) {
        // Passing a null name makes the default typeface the base.
        return createTypeface(null, fontWeight, i);
    }

    public static ByteString decodeHex(String str) {
        // Odd-length input throws before any byte is built; e.g. abc fails.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException(("Unexpected hex string: ".concat(str)).toString());
        }
        int length = str.length() / 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            // Byte i combines the digits at 2i and 2i+1, the first shifted left 4 bits; digits
            // worth 4 and 10 give 74.
            bArr[i] = (byte) ((HexUtil.hexDigitToInt(str.charAt(i2)) << 4) + HexUtil.hexDigitToInt(str.charAt(i2 + 1)));
        }
        return new ByteString(bArr);
    }

    public static ByteString encodeUtf8(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        // Stores the source string in the utf8 field next to its bytes.
        byteString.utf8 = str;
        return byteString;
    }
}
