/*
 * A value type holding two optional lists of FunctionsApi$PlayPurchase, consumed and acknowledged,
 * with the serializer that reads and writes it. The serializer's static descriptor gives consumed
 * index 0 and acknowledged index 1. Decoding gathers both lists and a bit mask of the indices it
 * met, then passes all three to the mask constructor, which keeps a list only when its bit is set.
 * Encoding writes a list when it is non-null or when output.y reports that index must be written.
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

/**
 * Equality, hashing and the text form all cover both lists, consumed first. Instances are only
 * created through the constructors, since the fields are final.
 */
@g_2
public final class FunctionsApi$UploadPlayPurchasesResponse {
    /**
     * Single shared instance whose only member hands out the serializer.
     */
    public static final Companion Companion = new Companion(null);
    public final List<FunctionsApi$PlayPurchase> acknowledged;
    public final List<FunctionsApi$PlayPurchase> consumed;

    public static final class Companion {
        /**
         * The marker argument is never read, so the Companion field above can pass null.
         */
        public Companion(c1_2 marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the same INSTANCE on every call, so callers can compare serializers by
         * reference.
         */
        public final b_2<FunctionsApi$UploadPlayPurchasesResponse> serializer() {
            return UploadPlayPurchasesResponseSerializer.INSTANCE;
        }
    }

    /**
     * Both lists start as null, the same defaults the mask constructor uses for unread fields.
     */
    public FunctionsApi$UploadPlayPurchasesResponse() {
        this.consumed = null;
        this.acknowledged = null;
    }

    // Used by the serializer: each bit of mask marks a field that was read.
    public FunctionsApi$UploadPlayPurchasesResponse(int mask, List consumed, List acknowledged) {
        if ((mask & 0) != 0) {
            UploadPlayPurchasesResponseSerializer serializer = UploadPlayPurchasesResponseSerializer.INSTANCE;
            w0_2.o(mask, 0, UploadPlayPurchasesResponseSerializer.descriptor);
            throw null;
        }
        // Bit 1 stands for index 0 and bit 2 for index 1. For example, mask 2 leaves consumed null
        // and keeps the acknowledged list passed in.
        if ((mask & 1) == 0) {
            this.consumed = null;
        } else {
            this.consumed = consumed;
        }
        if ((mask & 2) == 0) {
            this.acknowledged = null;
        } else {
            this.acknowledged = acknowledged;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionsApi$UploadPlayPurchasesResponse)) {
            return false;
        }
        FunctionsApi$UploadPlayPurchasesResponse other = (FunctionsApi$UploadPlayPurchasesResponse) obj;
        // If consumed differs, the acknowledged lists are never compared.
        if (!ae.d(this.consumed, other.consumed)) {
            return false;
        }
        return ae.d(this.acknowledged, other.acknowledged);
    }

    @Override
    public int hashCode() {
        List<FunctionsApi$PlayPurchase> consumedList = this.consumed;
        // A null list counts as 0, so two nulls give 0 * 31 + 0 = 0, and the no-arg instance
        // hashes to 0.
        int hashCode = (consumedList == null ? 0 : consumedList.hashCode()) * 31;
        List<FunctionsApi$PlayPurchase> acknowledgedList = this.acknowledged;
        return hashCode + (acknowledgedList != null ? acknowledgedList.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null list is appended as the text null by StringBuilder.append(Object).
        StringBuilder builder = c_2.a("UploadPlayPurchasesResponse(consumed=");
        builder.append(this.consumed);
        builder.append(", acknowledged=");
        builder.append(this.acknowledged);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stateless apart from its static fields, so the single INSTANCE serves every call.
     */
    public static final class UploadPlayPurchasesResponseSerializer implements x {
        public static final UploadPlayPurchasesResponseSerializer INSTANCE;
        public static final e_2 descriptor;

        static {
            UploadPlayPurchasesResponseSerializer serializer = new UploadPlayPurchasesResponseSerializer();
            INSTANCE = serializer;
            // The count 2 must match the number of m calls that follow. The order of those calls
            // fixes the indices 0 and 1 used by c and e.
            y0_2 generatedDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.UploadPlayPurchasesResponse", serializer, 2);
            generatedDescriptor.m("consumed", true);
            generatedDescriptor.m("acknowledged", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(w9.c_2 decoder) {
            List consumed;
            List acknowledged;
            u9.b_2 itemSerializer;
            int mask;
            ae.i(decoder, "decoder");
            e_2 desc = descriptor;
            // The input opened here must be closed with input.e(desc) after the last field is
            // read.
            w9.a_2 input = decoder.c(desc);
            List readAcknowledged = null;
            // On this path both indices are read in order without asking for the next index, and
            // mask 3 marks both fields as present.
            if (input.y()) {
                itemSerializer = FunctionsApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE;
                consumed = (List) input.H(desc, 0, new x9.e_2<>(itemSerializer), null);
                acknowledged = (List) input.H(desc, 1, new x9.e_2<>(itemSerializer), null);
                mask = 3;
            } else {
                List readConsumed = null;
                u9.b_2 readItemSerializer = null;
                int readMask = 0;
                while (true) {
                    // Each call returns the next index, or -1 when no fields remain. The bit for
                    // that index is ORed into readMask.
                    int index = input.l(desc);
                    if (index == -1) {
                        break;
                    }
                    if (index == 0) {
                        readItemSerializer = FunctionsApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE;
                        // The list read so far is passed back as the last argument, so a repeated
                        // index hands the earlier value to H.
                        readConsumed = (List) input.H(desc, 0, new x9.e_2<>(readItemSerializer), readConsumed);
                        readMask |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 stops decoding with k_2 carrying that
                            // index.
                            throw new k_2(index);
                        }
                        readItemSerializer = FunctionsApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE;
                        readAcknowledged = (List) input.H(desc, 1, new x9.e_2<>(readItemSerializer), readAcknowledged);
                        readMask |= 2;
                    }
                }
                consumed = readConsumed;
                acknowledged = readAcknowledged;
                mask = readMask;
            }
            input.e(desc);
            return new FunctionsApi$UploadPlayPurchasesResponse(mask, consumed, acknowledged);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override // x9.x
        public u9.b_2<?>[] b() {
            u9.b_2 itemSerializer;
            itemSerializer = FunctionsApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE;
            // The element serializers are listed in descriptor index order. Each list serializer
            // wraps the same item serializer in x9.e_2, then in f_2.i.
            u9.b_2<?> consumedSerializer = f_2.i(new x9.e_2<>(itemSerializer));
            return new u9.b_2[]{consumedSerializer, f_2.i(new x9.e_2<>(itemSerializer))};
        }

        @Override
        public void e(d_2 encoder, Object o) {
            FunctionsApi$UploadPlayPurchasesResponse value = (FunctionsApi$UploadPlayPurchasesResponse) o;
            ae.i(encoder, "encoder");
            ae.i(value, "value");
            e_2 desc = descriptor;
            // Opens the output for this descriptor. It must be closed by output.e(desc) once both
            // fields are written.
            w9.b_2 output = t6.b_2.a(encoder, desc, "output", desc, "serialDesc");
            // A null list is skipped unless output.y(desc, 0) is true. The same rule applies to
            // index 1 below.
            if (output.y(desc, 0) || value.consumed != null) {
                output.w(desc, 0, new x9.e_2<>(FunctionsApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE), value.consumed);
            }
            if (output.y(desc, 1) || value.acknowledged != null) {
                output.w(desc, 1, new x9.e_2<>(FunctionsApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE), value.acknowledged);
            }
            output.e(desc);
        }

        @Override // x9.x
        public u9.b_2<?>[] d() {
            x.a_2.a(this);
            return k0_2.x;
        }
    }
}
