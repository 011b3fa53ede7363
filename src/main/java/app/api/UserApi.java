/*
 * Encodes and decodes string-only protobuf messages by hand, with CodedOutputStream and
 * CodedInputStream. Each message keeps its fields in a String array whose index i holds field
 * number i + 1. Builders fill their own array, and build() hands the message a copy. Reading fills
 * every slot with an empty string first, so absent fields and fields written empty both come back
 * as "".
 */
package app.api;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The account server's messages, in protobuf wire format (proto3 strings, empty ones left out):
 * LoginRequest {1 username, 2 password}, RegisterRequest {1 username, 2 password, 3 email,
 * 4 code}, AuthResponse {1 token}.
 */
public final class UserApi {
    /** A message of string fields, numbered from 1 in array order. */
    public abstract static class Message {
        final String[] fields;

        Message(String[] fields) {
            this.fields = fields;
        }

        public byte[] toByteArray() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                // Example: username "ann" with an empty password writes only tag 10 ((1 << 3) |
                // 2), then length 3, then "ann"; field 2 is left out.
                for (int i = 0; i < fields.length; i++) {
                    if (!fields[i].isEmpty()) out.writeString(i + 1, fields[i]);
                }
                // CodedOutputStream buffers its writes; without flush the byte array could come
                // back short or empty.
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                // A ByteArrayOutputStream does no real I/O, so any failure is rethrown unchecked
                // and callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }

        static String[] read(byte[] bytes, int count) throws IOException {
            String[] fields = new String[count];
            Arrays.fill(fields, "");
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            // readTag returns 0 at the end of the input, which ends the loop.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                int number = tag >>> 3;
                // Only length-delimited values (wire type 2) with known numbers are kept; for
                // example, tag 18 is field 2, type 2, stored at index 1. Any other field, such as
                // number 5 in a 4-field message, is skipped, and a repeated number keeps its last
                // value.
                if (number >= 1 && number <= count && (tag & 7) == 2) fields[number - 1] = in.readString();
                else in.skipField(tag);
            }
            return fields;
        }
    }

    /** The fields both requests start with: 1 username, 2 password. */
    public abstract static class Credentials extends Message {
        Credentials(String[] fields) {
            super(fields);
        }

        public String getUsername() {
            return fields[0];
        }

        public String getPassword() {
            return fields[1];
        }
    }

    /** Fills a request's fields, all empty at first; each request's builder names its own. */
    public abstract static class Builder<B extends Builder<B>> {
        final String[] fields;

        Builder(int count) {
            fields = new String[count];
            Arrays.fill(fields, "");
        }

        /**
         * The cast holds because each concrete builder passes itself as B, so chained setters keep
         * returning the subclass type.
         */
        @SuppressWarnings("unchecked")
        B set(int index, String value) {
            fields[index] = value;
            return (B) this;
        }

        public B setUsername(String value) {
            return set(0, value);
        }

        public B setPassword(String value) {
            return set(1, value);
        }
    }

    public static final class LoginRequest extends Credentials {
        LoginRequest(String[] fields) {
            super(fields);
        }

        public static LoginRequest parseFrom(byte[] bytes) throws IOException {
            // Reads fields 1 and 2 only; any further fields in the bytes are skipped.
            return new LoginRequest(read(bytes, 2));
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends UserApi.Builder<Builder> {
            Builder() {
                super(2);
            }

            public LoginRequest build() {
                // The clone keeps a built message fixed if the builder is changed and built again.
                return new LoginRequest(fields.clone());
            }
        }
    }

    public static final class RegisterRequest extends Credentials {
        RegisterRequest(String[] fields) {
            super(fields);
        }

        public String getEmail() {
            return fields[2];
        }

        public static RegisterRequest parseFrom(byte[] bytes) throws IOException {
            return new RegisterRequest(read(bytes, 4));
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends UserApi.Builder<Builder> {
            Builder() {
                super(4);
            }

            public Builder setEmail(String value) {
                return set(2, value);
            }

            public Builder setCode(String value) {
                return set(3, value);
            }

            public RegisterRequest build() {
                return new RegisterRequest(fields.clone());
            }
        }
    }

    public static final class AuthResponse extends Message {
        public AuthResponse(String token) {
            super(new String[]{token});
        }

        public String getToken() {
            return fields[0];
        }

        public static AuthResponse parseFrom(byte[] bytes) throws IOException {
            // Takes field 1; an answer without it gives an empty token.
            return new AuthResponse(read(bytes, 1)[0]);
        }
    }
}
