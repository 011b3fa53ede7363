/*
 * Wraps a list of Purchase records for upload and serializes it as one element, index 0, named
 * purchases. The decoder reads that element through an x9.e_2 built over Purchase's serializer and
 * records bit 1 when it appears. The mask constructor keeps the list only when that bit is set and
 * stores null otherwise. The encoder leaves the element out when the list is null, unless output.y
 * returns true for index 0.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import c0.f_2;

import c4.c1_2;
import c4.k0_2;
import c4.w0_2;

import java.util.List;

import t3.ae;

import u9.b_2;
import u9.g_2;
import u9.k_2;

import v9.e_2;

import w9.d_2;

import x9.x;
import x9.y0_2;

@g_2
public final class FunctionsApi$UploadInAppPurchasesRequest {
    /**
     * Built with a null marker; serializer() returns the single
     * UploadInAppPurchasesRequestSerializer instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Null when built with the no-argument constructor or when decoded input lacks the purchases
     * element.
     */
    public final List<FunctionsApi$Purchase> purchases;

    public static final class UploadInAppPurchasesRequestSerializer implements x {
        public static final e_2 descriptor;
        public static final UploadInAppPurchasesRequestSerializer instance;

        static {
            UploadInAppPurchasesRequestSerializer uploadInAppPurchasesRequestSerializer = new UploadInAppPurchasesRequestSerializer();
            instance = uploadInAppPurchasesRequestSerializer;
            y0_2 classDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.UploadInAppPurchasesRequest", uploadInAppPurchasesRequestSerializer, 1);
            // One element only, matching the count of 1 passed to the descriptor constructor
            // above.
            classDescriptor.m("purchases", true);
            descriptor = classDescriptor;
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public b_2<?>[] b() {
            // The single child serializer is f_2.i applied to an x9.e_2 over Purchase's
            // serializer, the same element serializer the decoder and encoder build for index 0.
            return new b_2[]{f_2.i(new x9.e_2(FunctionsApi$Purchase.PurchaseSerializer.instance))};
        }

        @Override
        public b_2<?>[] d() {
            x.a_2.a(this);
            return k0_2.x;
        }

        @Override
        public Object c(w9.c_2 decoder) {
            ae.i(decoder, "decoder");
            e_2 desc = descriptor;
            w9.a_2 composite = decoder.c(desc);
            // Stays null if the element never appears. seen starts at 1 because the
            // straight-through path reads index 0 unconditionally.
            Object decodedPurchases = null;
            int seen = 1;
            if (composite.y()) {
                // Passes null as the previous value here. In the loop the value read so far is
                // passed instead, so a repeated index 0 hands the earlier list to H.
                decodedPurchases = composite.H(desc, 0, new x9.e_2(FunctionsApi$Purchase.PurchaseSerializer.instance), null);
            } else {
                boolean reading = true;
                int seenMask = 0;
                while (reading) {
                    int index = composite.l(desc);
                    // -1 ends reading, 0 reads the list and sets bit 1, and any other index throws
                    // k_2.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new k_2(index);
                    } else {
                        decodedPurchases = composite.H(desc, 0, new x9.e_2(FunctionsApi$Purchase.PurchaseSerializer.instance), decodedPurchases);
                        seenMask |= 1;
                    }
                }
                seen = seenMask;
            }
            composite.e(desc);
            // H returns an untyped value, hence the cast to List. With seenMask 0 the constructor
            // ignores it and stores null.
            return new FunctionsApi$UploadInAppPurchasesRequest(seen, (List) decodedPurchases);
        }

        @Override
        public void e(d_2 encoder, Object obj) {
            FunctionsApi$UploadInAppPurchasesRequest value = (FunctionsApi$UploadInAppPurchasesRequest) obj;
            ae.i(encoder, "encoder");
            ae.i(value, "value");
            e_2 serialDesc = descriptor;
            w9.b_2 output = t6.b_2.a(encoder, serialDesc, "output", serialDesc, "serialDesc");
            boolean encodePurchases = output.y(serialDesc, 0);
            List<FunctionsApi$Purchase> list = value.purchases;
            // A null list is skipped unless y returns true for index 0, while an empty but
            // non-null list is still written.
            if (encodePurchases || list != null) {
                output.w(serialDesc, 0, new x9.e_2(FunctionsApi$Purchase.PurchaseSerializer.instance), list);
            }
            output.e(serialDesc);
        }
    }

    public FunctionsApi$UploadInAppPurchasesRequest() {
        this.purchases = null;
    }

    /**
     * Bit 1 of seen decides whether list is kept; with the bit clear the field is null even if a
     * list was passed.
     */
    public FunctionsApi$UploadInAppPurchasesRequest(int seen, List list) {
        // No field is required, so this missing-field check never fires.
        if ((seen & 0) != 0) {
            w0_2.o(seen, 0, UploadInAppPurchasesRequestSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.purchases = null;
        } else {
            this.purchases = list;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionsApi$UploadInAppPurchasesRequest)) {
            return false;
        }
        return ae.d(this.purchases, ((FunctionsApi$UploadInAppPurchasesRequest) other).purchases);
    }

    /**
     * A null list hashes to 0, otherwise the list's own hash is returned; equals compares only
     * this same field.
     */
    public int hashCode() {
        List<FunctionsApi$Purchase> list = this.purchases;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        // Produces UploadInAppPurchasesRequest(purchases=…), where the list's own toString
        // supplies the contents, or "null".
        StringBuilder builder = c_2.a("UploadInAppPurchasesRequest(purchases=");
        builder.append(this.purchases);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        /**
         * The marker argument is unused; the static Companion field is built through this
         * constructor with null.
         */
        public Companion(c1_2 marker) {
        }

        public Companion() {
        }

        public final b_2<FunctionsApi$UploadInAppPurchasesRequest> serializer() {
            return UploadInAppPurchasesRequestSerializer.instance;
        }
    }
}
