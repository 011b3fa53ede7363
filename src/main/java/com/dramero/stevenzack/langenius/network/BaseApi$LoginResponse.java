/*
 * Holds a userId and a token as two string elements, at indices 0 and 1, and converts them to and
 * from an encoded form. The serializer's c reads them into locals, tracks which ones arrived in a
 * two-bit mask, and hands both to the masked constructor, which completes only when the mask is 3.
 * d writes userId and then token, and the Companion returns the shared INSTANCE.
 */
package com.dramero.stevenzack.langenius.network;

import t.e_2;

import w6.b_2;
import w6.g_2;
import w6.k_2;
import w6.m_2;

import y6.d_2;
import y6.f_2;

import z6.g1_2;
import z6.u0_2;
import z6.v0_2;
import z6.x_2;

@g_2
public final class BaseApi$LoginResponse {
   public static final Companion Companion = new Companion(null);
   public final String userId;
   public final String token;

   /**
    * With only the token decoded, seen1 = 2 and 2 & 3 = 2, so k_2.r is called and the throw stops
    * construction.
    */
   public BaseApi$LoginResponse(int seen1, String userId, String token) {
      // bit i of seen1 is set when element i was decoded; both are required
      if (3 != (seen1 & 3)) {
         LoginResponseSerializer serializer = LoginResponseSerializer.INSTANCE;
         k_2.r(seen1, 3, LoginResponseSerializer.descriptor);
         throw null;
      }

      this.userId = userId;
      this.token = token;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BaseApi$LoginResponse)) {
         return false;
      } else {
         BaseApi$LoginResponse response = (BaseApi$LoginResponse)other;
         if (!e_2.a(this.userId, response.userId)) {
            return false;
         } else {
            return e_2.a(this.token, response.token);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields are dereferenced, so this assumes non-null values. For example, hashes of 1
      // and 4 give 1 * 31 + 4 = 35.
      return this.userId.hashCode() * 31 + this.token.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LoginResponse(userId=");
      builder.append(this.userId);
      builder.append(", token=");
      builder.append(this.token);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public final b_2<BaseApi$LoginResponse> serializer() {
         return LoginResponseSerializer.INSTANCE;
      }

      public Companion(t5.k_2 marker) {
         this();
      }
   }

   public static final class LoginResponseSerializer implements x_2 {
      public static final LoginResponseSerializer INSTANCE = new LoginResponseSerializer();
      public static final x6.e_2 descriptor;

      @Override
      public Object c(y6.e_2 decoder) {
         e_2.d(decoder, "decoder");
         x6.e_2 desc = descriptor;
         y6.c_2 input = decoder.c(desc);
         String userId;
         String token;
         int seen;
         // When input.w() returns false, the loop below fills the fields in whatever order indices
         // arrive. When it returns true, both are read in index order and seen is set to 3
         // directly.
         if (!input.w()) {
            userId = null;
            token = null;
            seen = 0;
            boolean reading = true;

            // elements arrive in any order until the decoder reports -1
            while(reading) {
               int index = input.G(desc);
               if (index == -1) {
                  reading = false;
               } else if (index != 0) {
                  // Indices other than 0, 1 or -1 throw m_2 carrying that index.
                  if (index != 1) {
                     throw new m_2(index);
                  }

                  // A repeated token index overwrites the earlier value. Its bit is already set,
                  // so the mask does not change.
                  token = input.r(desc, 1);
                  seen |= 2;
               } else {
                  userId = input.r(desc, 0);
                  seen |= 1;
               }
            }
         } else {
            userId = input.r(desc, 0);
            token = input.r(desc, 1);
            seen = 3;
         }

         input.b(desc);
         return new BaseApi$LoginResponse(seen, userId, token);
      }

      @Override
      public void d(f_2 encoder, Object value) {
         BaseApi$LoginResponse response = (BaseApi$LoginResponse)value;
         e_2.d(encoder, "encoder");
         e_2.d(response, "value");
         x6.e_2 desc = descriptor;
         d_2 output = encoder.c(desc);
         e_2.d(response, "self");
         e_2.d(output, "output");
         e_2.d(desc, "serialDesc");
         // Writes in index order, bracketed by encoder.c(desc) and output.b(desc), just as c
         // brackets its reads with decoder.c and input.b.
         output.B(desc, 0, response.userId);
         output.B(desc, 1, response.token);
         output.b(desc);
      }

      @Override
      public x6.e_2 a() {
         return descriptor;
      }

      @Override
      public b_2[] b() {
         x_2.a_2.a(this);
         return v0_2.a;
      }

      @Override
      public b_2[] e() {
         // One g1_2.a per element, in the same index order as the descriptor.
         b_2[] serializers = new b_2[]{g1_2.a, g1_2.a};
         return serializers;
      }

      static {
         // The order of these two m calls fixes userId at 0 and token at 1 for c, d and e.
         u0_2 serialDescriptor = new u0_2("com.example.sampledev.langenius.network.BaseApi.LoginResponse", INSTANCE, 2);
         serialDescriptor.m("userId", false);
         serialDescriptor.m("token", false);
         descriptor = serialDescriptor;
      }
   }
}
