/*
 * Carries an email and an otp string as a login request and converts the object through the nested
 * Serializer singleton. Deserialize reads element 0 (email) and element 1 (otp) and marks each one
 * it finds in a mask bit. The mask constructor then puts "" in place of any element that was not
 * read. Serialize writes both fields in the same order and leaves out any that equal "" unless the
 * format asks for defaults. The descriptor built in the static block fixes this index order, which
 * the child serializers, the mask bits and both read paths depend on.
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
public final class FunctionsApi$OtpLoginRequest {
    /**
     * Built with the marker constructor when the class loads; its serializer() returns the single
     * Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public final String email;
    public final String otp;

    /**
     * Gives the all-default instance, which equals an object decoded from an empty structure (mask
     * 0).
     */
    public FunctionsApi$OtpLoginRequest() {
        this.email = "";
        this.otp = "";
    }

    public FunctionsApi$OtpLoginRequest(String email, String otp) {
        this.email = email;
        this.otp = otp;
    }

    // seen: bit mask of the fields present in the decoded input; missing ones fall back to "".
    public FunctionsApi$OtpLoginRequest(int seen, String email, String otp) {
        if ((seen & 0) != 0) {
            Serializer serializer = Serializer.INSTANCE;
            FieldChecks.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
        // Bit 1 stands for email and bit 2 for otp. For example, mask 2 keeps the decoded otp and
        // sets email to "".
        if ((seen & 1) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((seen & 2) == 0) {
            this.otp = "";
        } else {
            this.otp = otp;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionsApi$OtpLoginRequest)) {
            return false;
        }
        FunctionsApi$OtpLoginRequest functionsApi$OtpLoginRequest = (FunctionsApi$OtpLoginRequest) other;
        // Compares email first and compares otp only when the emails match; a null or other-typed
        // argument has already returned false.
        return Intrinsics.areEqual(this.email, functionsApi$OtpLoginRequest.email) && Intrinsics.areEqual(this.otp, functionsApi$OtpLoginRequest.otp);
    }

    public int hashCode() {
        // Combines the email hash with factor 31 and then adds the otp hash, so it covers the same
        // two fields that equals compares.
        return this.otp.hashCode() + (this.email.hashCode() * 31);
    }

    public String toString() {
        return StringBuilders.appendAndBuild(c_2.a("OtpLoginRequest(email=").append(this.email).append(", otp="), this.otp, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<FunctionsApi$OtpLoginRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final FunctionsApi$OtpLoginRequest.Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Supplies one string serializer per element, email first and then otp.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public FunctionsApi$OtpLoginRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // The structure opened here is closed by endStructure after either read path finishes.
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String str;
            String str2;
            int i;
            // Sequential mode reads both elements in order and sets the mask to 3, which is bits 1
            // and 2.
            if (composite.decodeSequentially()) {
                str = composite.decodeStringElement(getDescriptor(), 0);
                str2 = composite.decodeStringElement(getDescriptor(), 1);
                i = 3;
            } else {
                // Values start as null and the mask as 0; each decoded index sets its value and
                // ORs in its bit.
                String email = null;
                String otp = null;
                i = 0;
                boolean more = true;
                while (more) {
                    int index = composite.decodeElementIndex(descriptor2);
                    // A return of -1 ends the loop, an index other than 0 or 1 throws
                    // UnknownFieldException, and a repeated index overwrites the earlier value.
                    if (index == -1) {
                        more = false;
                    } else if (index == 0) {
                        email = composite.decodeStringElement(getDescriptor(), 0);
                        i |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        otp = composite.decodeStringElement(getDescriptor(), 1);
                        i |= 2;
                    }
                }
                // Copies the loop results out so that both read paths reach the constructor
                // through the same variables.
                str = email;
                str2 = otp;
            }
            composite.endStructure(descriptor2);
            return new FunctionsApi$OtpLoginRequest(i, str, str2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            FunctionsApi$OtpLoginRequest value = (FunctionsApi$OtpLoginRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = EncoderStructures.beginChecked(encoder, descriptor2, "output", descriptor2, "serialDesc");
            // Fields equal to their default are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.email, "")) {
                output.encodeStringElement(descriptor2, 0, value.email);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.otp, "")) {
                output.encodeStringElement(descriptor2, 1, value.otp);
            }
            output.endStructure(descriptor2);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 2 matches the two addElement calls. Their order makes email
            // index 0 and otp index 1.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dramero.exampledev.langenius.network.FunctionsApi.OtpLoginRequest", serializer, 2);
            // Both elements are optional, which matches the "" fallbacks in the mask constructor.
            generatedDescriptor.addElement("email", true);
            generatedDescriptor.addElement("otp", true);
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
