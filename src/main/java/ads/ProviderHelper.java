/*
 * Implements several callback interfaces in one class, where caseId decides which crypto object
 * createCrypto builds, and adds static helpers. Each constructor only sets caseId: 5 by default,
 * 10 with a service host, or the given value. The static helpers open a GET connection, pick the
 * font in a family that is closest to a bold or italic request, and delete text around a caret so
 * that atomic spans go away whole. accept sends one synchronous binder request to the app-set
 * service, and the result arrives through the callback it passes along.
 */
package ads;

import android.content.Context;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import text.AtomicSpan;

import crypto.CryptoProviderFactory;

import overlay.OverlayCallback;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class ProviderHelper implements db.OpenHelperFactory, calls.RemoteCall, cleanup.ListClearer, OverlayCallback, CryptoProviderFactory {

    public final void onBillingServiceDisconnected() {
        Log.e("BillingHelper", "Disconnected");
    }

    /**
     * A response code of 0 is logged as Connected, and every other code as Failed.
     */
    public final void onBillingSetupFinished(billing.SetupResult result) {

        if (result.responseCode == 0){
            Log.e("BillingHelper", "Connected");
        }else{
            Log.e("BillingHelper", "Failed");

        }
    }

    /**
     * Builds a SqlOpenHelper from the config's context, name, callback and options, casting each
     * one to the type that helper takes.
     */
    @Override
    public final db.OpenHelper createBillingClient(db.OpenHelperConfig config) {


            return new dbhelper.SqlOpenHelper((Context) config.context, (String) config.name, (storage.DatabaseCallback) config.callback, config.options);
    }

    /**
     * connect sends the request at once, so an invalid address or an unreachable host throws
     * IOException here rather than on first use of the handle.
     */
    public static app.bridge.ConnectionHandle openHttpConnection(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection)(new URL(address)).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new app.bridge.ConnectionHandle(connection);
    }

    /**
     * caseId 15 yields a Cipher, 16 a KeyPairGenerator, and any other value a Signature. A null
     * provider lets the platform pick a provider; otherwise only the given provider is asked and
     * can throw NoSuchAlgorithmException.
     */
    @Override
    public final Object createCrypto(String method, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (caseId) {
            case 15:
                return provider == null ? Cipher.getInstance(method) : Cipher.getInstance(method, provider);
            case 16:
                return provider == null ? KeyPairGenerator.getInstance(method) : KeyPairGenerator.getInstance(method, provider);
            default:
                return provider == null ? Signature.getInstance(method) :
                        Signature.getInstance(method, provider);
        }
    }

    /**
     * Clears the list in place; the argument must be a java.util.List, or the cast throws
     * ClassCastException.
     */
    @Override
    public void clearList(Object list) {
        ((List) list).clear();
    }

    public final int caseId;

    public ProviderHelper(Object owner, int caseId, Object callback) {
        this(caseId);
    }

    public ProviderHelper(int id) {
        caseId = id;
    }

    /**
     * Bit 1 of targetStyle asks for bold (weight 700, else 400) and bit 2 asks for italic (slant
     * 1, else 0). The scan starts at index 0 and keeps the first font with the lowest distance, so
     * ties go to the earlier font. For example, a bold italic request scores 700 upright at 2 and
     * 400 italic at 3, so the upright bold wins.
     */
    public static Font pickBestFont(FontFamily sourceFont, int targetStyle) {
        FontStyle target = new FontStyle((targetStyle & 1) != 0 ? 700 : 400, (targetStyle & 2) != 0 ? 1 : 0);
        Font bestMatch = sourceFont.getFont(0);
        int bestMatchDistance = fontStyleDistance(target, bestMatch.getStyle());
        for (int i = 1; i < sourceFont.getSize(); i++) {
            Font candidate = sourceFont.getFont(i);
            int dist = fontStyleDistance(target, candidate.getStyle());
            if (dist < bestMatchDistance) {
                bestMatch = candidate;
                bestMatchDistance = dist;
            }
        }
        return bestMatch;
    }

    public static int fontStyleDistance(FontStyle target, FontStyle candidate) {
        // Weight gaps count per whole 100 with the remainder dropped, so 700 against 550 scores 1.
        // A slant mismatch always adds 2, which makes it weigh the same as two weight steps.
        int weightDistance = Math.abs(target.getWeight() - candidate.getWeight()) / 100;
        int slantDistance = target.getSlant() == candidate.getSlant() ? 0 : 2;
        return weightDistance + slantDistance;
    }

    /**
     * Acts only on a collapsed caret and only when the range would touch an AtomicSpan: it widens
     * the range to whole spans, deletes it inside one batch edit and returns true. It returns
     * false and deletes nothing for a null editable, negative lengths, no selection, a non-empty
     * selection, a broken surrogate pair in the walked range, or a range with no such span.
     */
    public static boolean deleteSpanRange(input.EditorConnection editableFactory, Editable editable, int beforeLength, int afterLength, boolean deleteBackward) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selStartPos = Selection.getSelectionStart(editable);
            int selEndPos = Selection.getSelectionEnd(editable);
            if (selStartPos != -1 && selEndPos != -1 && selStartPos == selEndPos) {
                int selEnd;
                // This branch counts lengths in code points, so a surrogate pair counts as one;
                // the other branch counts chars and only clamps to the text bounds.
                if (deleteBackward) {
                    // Step back over beforeLength code points; a broken surrogate pair makes the start invalid (-1)
                    int beforeLength1 = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    findStart:
                    {
                        if (selStartPos >= 0 && textLength >= selStartPos && beforeLength1 >= 0) {
                            boolean foundSurrogate = false;
                            while (true) {
                                if (beforeLength1 == 0) {
                                    break findStart;
                                }
                                selStartPos--;
                                if (selStartPos < 0) {
                                    // Running past the start of the text is accepted and clamped
                                    // to 0, unless a low surrogate is still waiting for its high
                                    // half.
                                    if (foundSurrogate) {
                                        break;
                                    }
                                    selStartPos = 0;
                                    break findStart;
                                }
                                char charAtStart = editable.charAt(selStartPos);
                                // Walking backward, the low surrogate is seen first, and the code
                                // point counts only once its high half follows. For example, with
                                // the letter a plus one emoji and the caret at 3 with beforeLength
                                // 1, index 2 sets the flag, index 1 completes the pair, and the
                                // start becomes 1.
                                if (foundSurrogate) {
                                    if (!Character.isHighSurrogate(charAtStart)) {
                                        break;
                                    }
                                    beforeLength1--;
                                    foundSurrogate = false;
                                } else if (!Character.isSurrogate(charAtStart)) {
                                    beforeLength1--;
                                } else if (Character.isHighSurrogate(charAtStart)) {
                                    break;
                                } else {
                                    foundSurrogate = true;
                                }
                            }
                        }
                        selStartPos = -1;
                    }
                    // Step forward over afterLength code points; a broken surrogate pair makes the end invalid (-1)
                    int afterLength1 = Math.max(afterLength, 0);
                    selEnd = editable.length();
                    findEnd:
                    {
                        if (selEndPos >= 0 && selEnd >= selEndPos && afterLength1 >= 0) {
                            boolean foundSurrogate1 = false;
                            while (true) {
                                if (afterLength1 == 0) {
                                    selEnd = selEndPos;
                                    break findEnd;
                                }
                                // Reaching the end of the text stops the walk with the end at the
                                // text length, unless a high surrogate still lacks its low half.
                                if (selEndPos >= selEnd) {
                                    if (foundSurrogate1) {
                                        break;
                                    }
                                    break findEnd;
                                }
                                char charAtEnd = editable.charAt(selEndPos);
                                if (foundSurrogate1) {
                                    if (!Character.isLowSurrogate(charAtEnd)) {
                                        break;
                                    }
                                    afterLength1--;
                                    selEndPos++;
                                    foundSurrogate1 = false;
                                } else if (!Character.isSurrogate(charAtEnd)) {
                                    afterLength1--;
                                    selEndPos++;
                                } else if (Character.isLowSurrogate(charAtEnd)) {
                                    break;
                                } else {
                                    selEndPos++;
                                    foundSurrogate1 = true;
                                }
                            }
                        }
                        selEnd = -1;
                    }
                    if (selStartPos == -1 || selEnd == -1) {
                        return false;
                    }
                } else {
                    // For example, a caret at 5 with beforeLength 10 and afterLength 3 in a 6-char
                    // text gives the range 0 to 6.
                    selStartPos = Math.max(selStartPos - beforeLength, 0);
                    selEnd = Math.min(selEndPos + afterLength, editable.length());
                }
                AtomicSpan[] spans = editable.getSpans(selStartPos, selEnd, AtomicSpan.class);
                if (spans != null && spans.length > 0) {
                    // Widen the range so that every touched span is deleted whole
                    for (AtomicSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        selStartPos = Math.min(spanStart, selStartPos);
                        selEnd = Math.max(spanEnd, selEnd);
                    }
                    int from = Math.max(selStartPos, 0);
                    int to = Math.min(selEnd, editable.length());
                    editableFactory.beginBatchEdit();
                    editable.delete(from, to);
                    editableFactory.endBatchEdit();
                    return true;
                }
            }
        }

        return false;
    }

    public ProviderHelper() {
        this(5);
        new ConcurrentHashMap();
    }

    /**
     * The host is not kept. caseId 10 is not one of the values createCrypto handles specially, so
     * that method builds a Signature.
     */
    public ProviderHelper(services.ServiceHost host) {
        caseId = 10;
    }

    /**
     * Sends transaction 1 to the app-set service's remote binder and waits for the reply. The
     * result reaches completion through the AppSetCallback binder written into the request.
     */
    @Override
    public void accept(Object clientObject, Object completionObject) throws RemoteException {
        gms.ServiceClient client = (services.AppSetClient) clientObject;
        tasks.TaskCompletion completion = (tasks.TaskCompletion) completionObject;
        services.AppSetServiceProxy service = (services.AppSetServiceProxy) client.getRemoteService();
        services.AppSetCallback callback = new services.AppSetCallback(completion);
        Parcel request = Parcel.obtain();
        // The interface token goes first so that the receiving side can check which interface the
        // call is for.
        request.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        // Writes an empty parcelable request object followed by the callback binder
        request.writeInt(1);
        parcels.ParcelWriter.endObject(request, parcels.ParcelWriter.beginObject(request, 20293));
        request.writeStrongBinder(callback);
        Parcel reply = Parcel.obtain();
        try {
            service.remote.transact(1, request, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
