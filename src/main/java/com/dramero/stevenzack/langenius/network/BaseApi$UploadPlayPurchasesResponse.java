/*
 * Holds two lists of PlayPurchase values, consumed and acknowledged, and carries its own
 * serializer. The descriptor numbers consumed 0 and acknowledged 1, unlike the order the fields
 * are declared in, and every method here follows those indices. Decoding reads both nullable
 * lists, sequentially or by index, while setting a two-bit mask. The only constructor throws
 * unless both bits are set. Equality, hash and text form cover both lists, with null treated as a
 * value.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import descriptors.Descriptor;

import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;

import generated.EmptySerializers;
import generated.GeneratedDescriptor;
import generated.GeneratedSerial;
import generated.ListSerial;

import java.util.List;

import markers.ConstructorMarker;

import runtime.Checks;

import serial.SerialHelpers;
import serial.Serialized;
import serial.Serializer;
import serial.UnexpectedIndexException;

@Serialized
public final class BaseApi$UploadPlayPurchasesResponse {
    public static final Companion Companion = new Companion((ConstructorMarker) null);
    /**
     * Element index 1 despite being declared first; may be null.
     */
    public final List<BaseApi$PlayPurchase> acknowledged;
    /**
     * Element index 0; may be null.
     */
    public final List<BaseApi$PlayPurchase> consumed;

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final Serializer<BaseApi$UploadPlayPurchasesResponse> serializer() {
            return UploadPlayPurchasesResponseSerializer.INSTANCE;
        }
    }

    public static final class UploadPlayPurchasesResponseSerializer implements GeneratedSerial {
        public static final UploadPlayPurchasesResponseSerializer INSTANCE;
        public static final Descriptor descriptor;

        static {
            UploadPlayPurchasesResponseSerializer uploadPlayPurchasesResponseSerializer = new UploadPlayPurchasesResponseSerializer();
            INSTANCE = uploadPlayPurchasesResponseSerializer;
            // The count 2 matches the two addElement calls, whose order fixes consumed at 0 and
            // acknowledged at 1.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dramero.stevenzack.langenius.network.BaseApi.UploadPlayPurchasesResponse", uploadPlayPurchasesResponseSerializer, 2);
            generatedDescriptor.addElement("consumed", false);
            generatedDescriptor.addElement("acknowledged", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public Serializer[] childSerializers() {
            BaseApi$PlayPurchase.PlayPurchaseSerializer itemSerializer = BaseApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE;
            // Both elements share the item serializer and are wrapped as nullable lists, in index
            // order.
            return new Serializer[]{SerialHelpers.nullable(new ListSerial<>(itemSerializer, 0)), SerialHelpers.nullable(new ListSerial<>(itemSerializer, 0))};
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            int seen;
            Descriptor descriptor2 = getDescriptor();
            StructureDecoder input = decoder.beginStructure(descriptor2);
            // Both lists start null; in the loop each is passed back as the previous value if its
            // index repeats.
            Object consumed = null;
            Object acknowledged;
            if (input.decodeSequentially()) {
                // sequential mode: every element comes in declaration order
                BaseApi$PlayPurchase.PlayPurchaseSerializer itemSerializer = BaseApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE;
                consumed = input.decodeNullableSerializableElement(descriptor2, 0, new ListSerial<>(itemSerializer, 0), null);
                acknowledged = input.decodeNullableSerializableElement(descriptor2, 1, new ListSerial<>(itemSerializer, 0), null);
                // Both reads happened, so bits 0 and 1 give 3.
                seen = 3;
            } else {
                boolean reading = true;
                acknowledged = null;
                seen = 0;
                while (reading) {
                    // -1 ends the structure; only indices 0 and 1 are known, and any other index
                    // throws.
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        consumed = input.decodeNullableSerializableElement(descriptor2, 0, new ListSerial<>(BaseApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE, 0), consumed);
                        seen |= 1;
                    } else if (index == 1) {
                        acknowledged = input.decodeNullableSerializableElement(descriptor2, 1, new ListSerial<>(BaseApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE, 0), acknowledged);
                        // Bits are set even when the decoded list is null; the constructor checks
                        // presence, not content.
                        seen |= 2;
                    } else {
                        throw new UnexpectedIndexException(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            // Arguments go in the order consumed then acknowledged, matching the constructor's
            // list then list2.
            return new BaseApi$UploadPlayPurchasesResponse(seen, (List) consumed, (List) acknowledged);
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            BaseApi$UploadPlayPurchasesResponse response = (BaseApi$UploadPlayPurchasesResponse) value;
            Descriptor descriptor2 = getDescriptor();
            StructureEncoder output = encoder.beginStructure(descriptor2);
            BaseApi$PlayPurchase.PlayPurchaseSerializer itemSerializer = BaseApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE;
            // Written in index order, consumed first, on every call whether or not the lists are
            // null.
            output.encodeNullableSerializableElement(descriptor2, 0, new ListSerial<>(itemSerializer, 0), response.consumed);
            output.encodeNullableSerializableElement(descriptor2, 1, new ListSerial<>(itemSerializer, 0), response.acknowledged);
            output.endStructure(descriptor2);
        }

        @Override
        public Serializer[] typeParametersSerializers() {
            // The default's result is discarded; there are no type parameters, so an empty array
            // is returned.
            GeneratedSerial.Defaults.typeParametersSerializers(this);
            return EmptySerializers.ARRAY;
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }
    }

    public BaseApi$UploadPlayPurchasesResponse(int seen, List list, List list2) {
        // both properties are required; the mask tells which ones were read
        if (3 != (seen & 3)) {
            // Example: input with only consumed gives seen = 1, and 1 & 3 = 1, not 3, so the error
            // is raised; throw null ends construction if the helper returns.
            SerialHelpers.throwMissingFields(seen, 3, UploadPlayPurchasesResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.consumed = list;
        this.acknowledged = list2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseApi$UploadPlayPurchasesResponse)) {
            return false;
        }
        BaseApi$UploadPlayPurchasesResponse response = (BaseApi$UploadPlayPurchasesResponse) obj;
        // Compares consumed first, then acknowledged, returning false at the first mismatch.
        if (!Checks.areEqual(this.consumed, response.consumed)) {
            return false;
        }
        if (!Checks.areEqual(this.acknowledged, response.acknowledged)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null counts as 0: for example, consumed null and acknowledged hashing to 5 gives 0 * 31
        // + 5 = 5.
        int result = (this.consumed == null ? 0 : this.consumed.hashCode()) * 31;
        return result + (this.acknowledged != null ? this.acknowledged.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints consumed before acknowledged, following index order rather than declaration
        // order.
        StringBuilder builder = c_2.a("UploadPlayPurchasesResponse(consumed=");
        builder.append(this.consumed);
        builder.append(", acknowledged=");
        builder.append(this.acknowledged);
        builder.append(')');
        return builder.toString();
    }
}
