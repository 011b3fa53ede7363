/*
 * Holds the email sent when asking for a registration captcha. A public constructor builds a
 * request from callers, and a mask-checking constructor serves the decode path. The nested
 * serializer writes the email as the only element, at index 0, and reads it back either in one
 * step or through an index loop, recording bit 1 when it appears. A decoded object is built only
 * when that bit is set, and the Companion returns the one serializer instance made in the static
 * block.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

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
	public final class BaseApi$RegisterCaptchaRequest {
		public final String email;
		public static final BaseApi$RegisterCaptchaRequest.Companion Companion = new BaseApi$RegisterCaptchaRequest.Companion((t5.k_2)null);

		/**
		 * Takes the email as given, without any check, for requests built in code rather than
		 * decoded.
		 */
		public BaseApi$RegisterCaptchaRequest(String email) {
			this.email = email;
		}

		// Used by the serializer; seen1 marks whether the email field was decoded.
		public BaseApi$RegisterCaptchaRequest(int seen1, String email) {
			// Requires bit 1; decoded input with no email gives seen1 = 0, which fails, so
			// construction does not complete.
			if (1 != (seen1 & 1)) {
				BaseApi$RegisterCaptchaRequest.RegisterCaptchaRequestSerializer serializer = BaseApi$RegisterCaptchaRequest.RegisterCaptchaRequestSerializer.INSTANCE;
				k_2.r(seen1, 1, BaseApi$RegisterCaptchaRequest.RegisterCaptchaRequestSerializer.descriptor);
				throw null;
			}

			this.email = email;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof BaseApi$RegisterCaptchaRequest)) {
				return false;
			}
			BaseApi$RegisterCaptchaRequest other = (BaseApi$RegisterCaptchaRequest) o;
			if (!e_2.a(email, other.email)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Hashes only email, matching equals, which compares only email; a null email would
			// throw here.
			return email.hashCode();
		}

		@Override
		public String toString() {
			return w3.a_2.a(c_2.a("RegisterCaptchaRequest(email="), email, ')');
		}

		public static final class RegisterCaptchaRequestSerializer implements x_2 {
			public static final BaseApi$RegisterCaptchaRequest.RegisterCaptchaRequestSerializer INSTANCE;
			public static final x6.e_2 descriptor;

			@Override
			public x6.e_2 a() {
				return descriptor;
			}

			@Override
			public b_2[] e() {
				// A single string serializer, matching the one element in the descriptor.
				return new b_2[]{g1_2.a};
			}

			@Override
			public Object c(y6.e_2 decoder) {
				e_2.d(decoder, "decoder");
				x6.e_2 serialDesc = descriptor;
				y6.c_2 input = decoder.c(serialDesc);
				String email = null;
				byte reading = 1;
				int seen = 0;
				// The fast path reads index 0 once and sets the mask straight to 1; the loop path
				// below waits for G to return -1.
				if (input.w()) {
					email = input.r(serialDesc, 0);
					seen = 1;
				} else {
					while(reading != 0) {
						int index = input.G(serialDesc);
						switch (index) {
							case -1:
								reading = 0;
								break;
							case 0:
								// A repeated index 0 overwrites email, and the bit is simply set
								// again.
								email = input.r(serialDesc, 0);
								seen |= 1;
								break;
							default:
								// Indices other than 0 are not in this descriptor and raise m_2.
								throw new m_2(index);
						}
					}
				}

				input.b(serialDesc);
				return new BaseApi$RegisterCaptchaRequest(seen, email);
			}

			@Override
			public void d(f_2 encoder, Object value) {
				BaseApi$RegisterCaptchaRequest request = (BaseApi$RegisterCaptchaRequest)value;
				e_2.d(encoder, "encoder");
				e_2.d(request, "value");
				x6.e_2 serialDesc = descriptor;
				d_2 output = encoder.c(serialDesc);
				e_2.d(request, "self");
				e_2.d(output, "output");
				e_2.d(serialDesc, "serialDesc");
				// Written at index 0 without condition, the same index the decoder reads.
				output.B(serialDesc, 0, request.email);
				output.b(serialDesc);
			}

			@Override
			public b_2[] b() {
				x_2.a_2.a(this);
				return v0_2.a;
			}

			static {
				BaseApi$RegisterCaptchaRequest.RegisterCaptchaRequestSerializer serializer = new BaseApi$RegisterCaptchaRequest.RegisterCaptchaRequestSerializer();
				INSTANCE = serializer;
				// The descriptor has one element, email, and the count 1 must match the single
				// index the encoder and decoder use.
				u0_2 serialDescriptor = new u0_2("com.dramero.sampledev.langenius.network.BaseApi.RegisterCaptchaRequest", INSTANCE, 1);
				serialDescriptor.m("email", false);
				descriptor = serialDescriptor;
			}
		}

		public static final class Companion {
			public Companion(t5.k_2 marker) {}

			public Companion() {}

			public final b_2<BaseApi$RegisterCaptchaRequest> serializer() {
				return RegisterCaptchaRequestSerializer.INSTANCE;
			}
		}
	}
