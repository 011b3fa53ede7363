/*
 * Wraps a list of PlayPurchase values as a request with the single element purchases, and carries
 * its own serializer. The serializer treats that element as a nullable list whose items use
 * PlayPurchaseSerializer. On decode it records in a one-bit mask whether the element appeared. The
 * mask constructor throws unless that bit is set, while a second constructor takes the list
 * directly with no check.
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
public final class BaseApi$UploadPlayPurchasesRequest {
    public static final Companion Companion = new Companion((ConstructorMarker) null);
    /**
     * May be null: the element serializer is nullable, and hashCode and toString handle null.
     */
    public final List<BaseApi$PlayPurchase> purchases;

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final Serializer<BaseApi$UploadPlayPurchasesRequest> serializer() {
            return UploadPlayPurchasesRequestSerializer.INSTANCE;
        }
    }

    public static final class UploadPlayPurchasesRequestSerializer implements GeneratedSerial {
        public static final UploadPlayPurchasesRequestSerializer INSTANCE;
        public static final Descriptor descriptor;

        static {
            UploadPlayPurchasesRequestSerializer uploadPlayPurchasesRequestSerializer = new UploadPlayPurchasesRequestSerializer();
            INSTANCE = uploadPlayPurchasesRequestSerializer;
            // The element count 1 matches the single addElement call, so purchases is index 0.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dramero.stevenzack.langenius.network.BaseApi.UploadPlayPurchasesRequest", uploadPlayPurchasesRequestSerializer, 1);
            generatedDescriptor.addElement("purchases", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public Serializer[] childSerializers() {
            // The nullable wrapper lets an explicit null list pass through encoding and decoding.
            return new Serializer[]{SerialHelpers.nullable(new ListSerial<>(BaseApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE, 0))};
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            int seen;
            Descriptor descriptor2 = getDescriptor();
            StructureDecoder input = decoder.beginStructure(descriptor2);
            // Starts as null and is passed back as the previous value if index 0 repeats.
            Object purchases = null;
            if (input.decodeSequentially()) {
                // sequential mode: every element comes in declaration order
                purchases = input.decodeNullableSerializableElement(descriptor2, 0, new ListSerial<>(BaseApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE, 0), null);
                seen = 1;
            } else {
                boolean reading = true;
                seen = 0;
                while (reading) {
                    // -1 ends the structure; any index other than 0 throws.
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        purchases = input.decodeNullableSerializableElement(descriptor2, 0, new ListSerial<>(BaseApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE, 0), purchases);
                        // The bit is set even when the decoded list is null, so an explicit null
                        // satisfies the constructor while an absent element does not.
                        seen |= 1;
                    } else {
                        throw new UnexpectedIndexException(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            return new BaseApi$UploadPlayPurchasesRequest(seen, (List) purchases);
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            BaseApi$UploadPlayPurchasesRequest request = (BaseApi$UploadPlayPurchasesRequest) value;
            Descriptor descriptor2 = getDescriptor();
            StructureEncoder output = encoder.beginStructure(descriptor2);
            // The list is written on every call, null or not, through the nullable element method.
            output.encodeNullableSerializableElement(descriptor2, 0, new ListSerial<>(BaseApi$PlayPurchase.PlayPurchaseSerializer.INSTANCE, 0), request.purchases);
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

    public BaseApi$UploadPlayPurchasesRequest(int seen, List list) {
        // the single property is required; the mask tells whether it was read
        if (1 != (seen & 1)) {
            // Example: an input with no purchases element leaves seen = 0, and 0 & 1 = 0, not 1,
            // so the error is raised; throw null ends construction if the helper returns.
            SerialHelpers.throwMissingFields(seen, 1, UploadPlayPurchasesRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.purchases = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseApi$UploadPlayPurchasesRequest)) {
            return false;
        }
        // Only purchases decides equality, through Checks.areEqual.
        if (!Checks.areEqual(this.purchases, ((BaseApi$UploadPlayPurchasesRequest) obj).purchases)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<BaseApi$PlayPurchase> list = this.purchases;
        // A null list hashes to 0; otherwise the list's own hash is used, which depends on its
        // elements in order.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = c_2.a("UploadPlayPurchasesRequest(purchases=");
        builder.append(this.purchases);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Constructor for building a request directly; it skips the mask check and accepts a null
     * list.
     */
    public BaseApi$UploadPlayPurchasesRequest(List<BaseApi$PlayPurchase> list) {
        this.purchases = list;
    }
}
