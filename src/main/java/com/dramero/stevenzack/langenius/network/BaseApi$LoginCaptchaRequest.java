/*
 * Carries a single email string and converts it to and from an encoded form as one element at
 * index 0. A request can be built directly from an email, or by the serializer's c, which reads
 * the element and passes a seen mask to the constructor that demands bit 0. The serializer's d
 * writes the email back, and the Companion returns the shared INSTANCE.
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
public final class BaseApi$LoginCaptchaRequest {
   public static final Companion Companion = new Companion(null);
   public final String email;

   /**
    * Called by c. With seen1 = 0, 0 & 1 = 0, so k_2.r is called and the throw prevents a request
    * with no decoded email.
    */
   public BaseApi$LoginCaptchaRequest(int seen1, String email) {
      // bit 0 of seen1 is set when the email element was decoded
      if (1 != (seen1 & 1)) {
         LoginCaptchaRequestSerializer serializer = LoginCaptchaRequestSerializer.INSTANCE;
         k_2.r(seen1, 1, LoginCaptchaRequestSerializer.descriptor);
         throw null;
      }

      this.email = email;
   }

   /**
    * Builds a request directly, with no mask check. A null email is stored as given and would make
    * hashCode throw.
    */
   public BaseApi$LoginCaptchaRequest(String email) {
      this.email = email;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BaseApi$LoginCaptchaRequest)) {
         return false;
      } else {
         BaseApi$LoginCaptchaRequest request = (BaseApi$LoginCaptchaRequest)other;
         return e_2.a(this.email, request.email);
      }
   }

   @Override
   public int hashCode() {
      return this.email.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LoginCaptchaRequest(email=");
      builder.append(this.email);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public final b_2<BaseApi$LoginCaptchaRequest> serializer() {
         return LoginCaptchaRequestSerializer.INSTANCE;
      }

      public Companion(t5.k_2 marker) {
         this();
      }
   }

   public static final class LoginCaptchaRequestSerializer implements x_2 {
      public static final LoginCaptchaRequestSerializer INSTANCE = new LoginCaptchaRequestSerializer();
      public static final x6.e_2 descriptor;

      @Override
      public Object c(y6.e_2 decoder) {
         e_2.d(decoder, "decoder");
         x6.e_2 desc = descriptor;
         String email = null;
         y6.c_2 input = decoder.c(desc);
         // Starts at 1 so the fixed-order branch, which reads email without updating seen, passes
         // the constructor's check. The loop branch resets seen to 0 first.
         int seen = 1;
         boolean reading = true;
         if (!input.w()) {
            seen = 0;

            // elements arrive in any order until the decoder reports -1
            while(reading) {
               int index = input.G(desc);
               if (index == -1) {
                  reading = false;
               } else {
                  if (index != 0) {
                     // The descriptor has one element, so any index other than 0 or -1 throws m_2
                     // with that index.
                     throw new m_2(index);
                  }

                  email = input.r(desc, 0);
                  seen |= 1;
               }
            }
         } else {
            email = input.r(desc, 0);
         }

         input.b(desc);
         return new BaseApi$LoginCaptchaRequest(seen, email);
      }

      @Override
      public void d(f_2 encoder, Object value) {
         BaseApi$LoginCaptchaRequest request = (BaseApi$LoginCaptchaRequest)value;
         e_2.d(encoder, "encoder");
         e_2.d(request, "value");
         x6.e_2 desc = descriptor;
         d_2 output = encoder.c(desc);
         e_2.d(request, "self");
         e_2.d(output, "output");
         e_2.d(desc, "serialDesc");
         // Writes the email at index 0, the same index c reads it from, between encoder.c(desc)
         // and output.b(desc).
         output.B(desc, 0, request.email);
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
         // One g1_2.a for the email element at index 0, matching the descriptor built below.
         return new b_2[]{g1_2.a};
      }

      static {
         u0_2 serialDescriptor = new u0_2("com.example.sampledev.langenius.network.BaseApi.LoginCaptchaRequest", INSTANCE, 1);
         serialDescriptor.m("email", false);
         descriptor = serialDescriptor;
      }
   }
}
