/*
 * Carries one email string as a login request and converts it through the nested Serializer
 * singleton. Deserialize reads the single element at index 0, marks it in bit 1 of a mask, and
 * passes both to the mask constructor, which uses "" when the email was absent. Serialize writes
 * the email unless it is "" and the format skips defaults.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import checks.Intrinsics;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;

import runtime.DefaultConstructorMarker;
import runtime.FieldChecks;
import runtime.SerializerArrays;

import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;

import support.EncoderStructures;

import text.StringBuilders;

@Serializable
public final class FunctionsApi$LoginOtpRequest {
    /**
     * Built with the marker constructor when the class loads; its serializer() returns the single
     * Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public final String email;

    /**
     * Delegates to the one-argument constructor, so the default instance holds "" and passes the
     * same null check.
     */
    public FunctionsApi$LoginOtpRequest() {
        this("");
    }

    public FunctionsApi$LoginOtpRequest(String email) {
        // Rejects a null email before the field is assigned.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    // seen: bit mask of the fields present in the decoded input; a missing email falls back to "".
    public FunctionsApi$LoginOtpRequest(int seen, String email) {
        if ((seen & 0) != 0) {
            Serializer serializer = Serializer.INSTANCE;
            FieldChecks.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
        // Mask 1 keeps the decoded email, and mask 0 gives "".
        if ((seen & 1) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or other-typed argument fails the instanceof test and returns false; otherwise
        // only email is compared.
        return (other instanceof FunctionsApi$LoginOtpRequest) && Intrinsics.areEqual(this.email, ((FunctionsApi$LoginOtpRequest) other).email);
    }

    public int hashCode() {
        // Uses only email, the one field that equals compares.
        return this.email.hashCode();
    }

    public String toString() {
        return StringBuilders.appendAndBuild(c_2.a("LoginOtpRequest(email="), this.email, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<FunctionsApi$LoginOtpRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final FunctionsApi$LoginOtpRequest.Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Supplies a single string serializer for element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public FunctionsApi$LoginOtpRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // The structure opened here is closed by endStructure after either read path finishes.
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String email = null;
            int i = 0;
            boolean more = true;
            // Sequential mode reads the single element directly and sets the mask to 1 without
            // looping.
            if (composite.decodeSequentially()) {
                email = composite.decodeStringElement(getDescriptor(), 0);
                i = 1;
            } else {
                while (more) {
                    // A return of -1 ends the loop, any index other than 0 throws
                    // UnknownFieldException, and a repeated 0 overwrites email.
                    int index = composite.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        more = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        email = composite.decodeStringElement(getDescriptor(), 0);
                        i |= 1;
                    }
                }
            }
            composite.endStructure(descriptor2);
            return new FunctionsApi$LoginOtpRequest(i, email);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            FunctionsApi$LoginOtpRequest value = (FunctionsApi$LoginOtpRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = EncoderStructures.beginChecked(encoder, descriptor2, "output", descriptor2, "serialDesc");
            // An empty email is written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.email, "")) {
                output.encodeStringElement(descriptor2, 0, value.email);
            }
            output.endStructure(descriptor2);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 1 matches the single addElement call, which makes email index
            // 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dramero.exampledev.langenius.network.FunctionsApi.LoginOtpRequest", serializer, 1);
            // Marked optional, which matches the "" fallback when the email is missing.
            generatedDescriptor.addElement("email", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class takes no type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return SerializerArrays.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
