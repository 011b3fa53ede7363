/*
 * Wraps a list of Purchase records, named completed, and serializes it as a single element at
 * index 0. Decoding reads that element through an x9.e_2 over Purchase's serializer, sets bit 1 in
 * a mask when it is present, and passes list and mask to the mask constructor. That constructor
 * keeps the list only when the bit is set and stores null otherwise. Encoding skips the element
 * for a null list unless output.y returns true for index 0.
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
public final class FunctionsApi$UploadInAppPurchasesResponse {
    /**
     * Built with a null marker; serializer() returns the single
     * UploadInAppPurchasesResponseSerializer instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Null when built with the no-argument constructor or when decoded input has no completed
     * element.
     */
    public final List<FunctionsApi$Purchase> completed;

    public static final class UploadInAppPurchasesResponseSerializer implements x {
        public static final e_2 descriptor;
        public static final UploadInAppPurchasesResponseSerializer instance;

        static {
            UploadInAppPurchasesResponseSerializer uploadInAppPurchasesResponseSerializer = new UploadInAppPurchasesResponseSerializer();
            instance = uploadInAppPurchasesResponseSerializer;
            y0_2 classDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.UploadInAppPurchasesResponse", uploadInAppPurchasesResponseSerializer, 1);
            // The only element, matching the count of 1 given to the descriptor constructor.
            classDescriptor.m("completed", true);
            descriptor = classDescriptor;
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public b_2<?>[] b() {
            // f_2.i over an x9.e_2 of Purchase's serializer; the decoder and encoder build the
            // same x9.e_2 for index 0.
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
            // Remains null if completed is absent. seen starts at 1 because the straight-through
            // path reads index 0 without checking.
            Object decodedCompleted = null;
            int seen = 1;
            if (composite.y()) {
                // Reads index 0 directly with a null previous value and keeps seen at 1.
                decodedCompleted = composite.H(desc, 0, new x9.e_2(FunctionsApi$Purchase.PurchaseSerializer.instance), null);
            } else {
                boolean reading = true;
                int seenMask = 0;
                while (reading) {
                    int index = composite.l(desc);
                    // -1 stops the loop, 0 decodes the list and sets bit 1, and any other index
                    // throws k_2 with that index.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new k_2(index);
                    } else {
                        // The list decoded so far is passed back in, so a second index 0 gives H
                        // the earlier value.
                        decodedCompleted = composite.H(desc, 0, new x9.e_2(FunctionsApi$Purchase.PurchaseSerializer.instance), decodedCompleted);
                        seenMask |= 1;
                    }
                }
                seen = seenMask;
            }
            composite.e(desc);
            // The untyped result of H is cast to List. A mask of 0 makes the constructor store
            // null instead.
            return new FunctionsApi$UploadInAppPurchasesResponse(seen, (List) decodedCompleted);
        }

        @Override
        public void e(d_2 encoder, Object obj) {
            FunctionsApi$UploadInAppPurchasesResponse value = (FunctionsApi$UploadInAppPurchasesResponse) obj;
            ae.i(encoder, "encoder");
            ae.i(value, "value");
            e_2 serialDesc = descriptor;
            w9.b_2 output = t6.b_2.a(encoder, serialDesc, "output", serialDesc, "serialDesc");
            boolean encodeCompleted = output.y(serialDesc, 0);
            List<FunctionsApi$Purchase> list = value.completed;
            // Writes the list when it is non-null, empty lists included, or when y returns true
            // for index 0.
            if (encodeCompleted || list != null) {
                output.w(serialDesc, 0, new x9.e_2(FunctionsApi$Purchase.PurchaseSerializer.instance), list);
            }
            output.e(serialDesc);
        }
    }

    public FunctionsApi$UploadInAppPurchasesResponse() {
        this.completed = null;
    }

    /**
     * With bit 1 of seen clear, completed is null whatever list was passed.
     */
    public FunctionsApi$UploadInAppPurchasesResponse(int seen, List list) {
        // No field is required, so this missing-field check never fires.
        if ((seen & 0) != 0) {
            w0_2.o(seen, 0, UploadInAppPurchasesResponseSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.completed = null;
        } else {
            this.completed = list;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionsApi$UploadInAppPurchasesResponse)) {
            return false;
        }
        return ae.d(this.completed, ((FunctionsApi$UploadInAppPurchasesResponse) other).completed);
    }

    /**
     * Returns 0 for a null list, else the list's own hash, consistent with equals comparing only
     * completed.
     */
    public int hashCode() {
        List<FunctionsApi$Purchase> list = this.completed;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        // Produces UploadInAppPurchasesResponse(completed=…), with "null" for a missing list.
        StringBuilder builder = c_2.a("UploadInAppPurchasesResponse(completed=");
        builder.append(this.completed);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        /**
         * The marker argument is unused; the static Companion field passes null here.
         */
        public Companion(c1_2 marker) {
        }

        public Companion() {
        }

        public final b_2<FunctionsApi$UploadInAppPurchasesResponse> serializer() {
            return UploadInAppPurchasesResponseSerializer.instance;
        }
    }
}
