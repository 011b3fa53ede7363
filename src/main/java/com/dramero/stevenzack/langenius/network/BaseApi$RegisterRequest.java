/*
 * Holds the four strings of a registration request (username, email, captcha and password) as an
 * immutable value, with a serializer that maps them to indices 0 to 3 in that order. Callers build
 * it through the plain constructor. Decoding collects the fields into locals plus a bit mask and
 * passes them to the mask-checking constructor, which requires all four bits. Equality and hashing
 * cover all four fields, so requests that differ only in captcha are unequal.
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
	public final class BaseApi$RegisterRequest {
		public final String username;
		public final String email;
		public final String captcha;
		public final String password;
		public static final BaseApi$RegisterRequest.Companion Companion = new BaseApi$RegisterRequest.Companion((t5.k_2)null);

		/**
		 * Takes all four values as given; no field is checked or changed.
		 */
		public BaseApi$RegisterRequest(String username, String email, String captcha, String password) {
			this.username = username;
			this.email = email;
			this.captcha = captcha;
			this.password = password;
		}

		// Used by the serializer; each bit of seen1 marks a decoded field.
		public BaseApi$RegisterRequest(int seen1, String username, String email, String captcha, String password) {
			// Mask 15 is 1|2|4|8. For example, if captcha is absent, seen1 = 11 and 11 & 15 = 11,
			// which is not 15, so no instance is produced.
			if (15 != (seen1 & 15)) {
				BaseApi$RegisterRequest.RegisterRequestSerializer serializer = BaseApi$RegisterRequest.RegisterRequestSerializer.INSTANCE;
				k_2.r(seen1, 15, BaseApi$RegisterRequest.RegisterRequestSerializer.descriptor);
				throw null;
			}

			this.username = username;
			this.email = email;
			this.captcha = captcha;
			this.password = password;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof BaseApi$RegisterRequest)) {
				return false;
			}
			BaseApi$RegisterRequest other = (BaseApi$RegisterRequest) o;
			if (!e_2.a(username, other.username)) {
				return false;
			}
			if (!e_2.a(email, other.email)) {
				return false;
			}
			if (!e_2.a(captcha, other.captcha)) {
				return false;
			}
			if (!e_2.a(password, other.password)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Combines fields in declaration order with multiplier 31; password's hash is added
			// last, without a further multiply.
			int result = username.hashCode() * 31;
			int withEmail = x0.e_2.a(email, result, 31);
			int withCaptcha = x0.e_2.a(captcha, withEmail, 31);
			return password.hashCode() + withCaptcha;
		}

		@Override
		public String toString() {
			return w3.a_2.a(c_2.a("RegisterRequest(username=").append(username).append(", email=").append(email)
					.append(", captcha=").append(captcha).append(", password="), password, ')');
		}

		public static final class RegisterRequestSerializer implements x_2 {
			public static final BaseApi$RegisterRequest.RegisterRequestSerializer INSTANCE;
			public static final x6.e_2 descriptor;

			@Override
			public x6.e_2 a() {
				return descriptor;
			}

			@Override
			public b_2[] e() {
				g1_2 stringSerializer = g1_2.a;
				// Four string serializers, one for each index from 0 to 3.
				return new b_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
			}

			@Override
			public Object c(y6.e_2 decoder) {
				e_2.d(decoder, "decoder");
				x6.e_2 serialDesc = descriptor;
				y6.c_2 input = decoder.c(serialDesc);
				String username = null;
				String email = null;
				String captcha = null;
				String password = null;
				int seen = 0;
				boolean reading = true;
				// The fast path reads all four fields in index order and sets the full mask 15 at
				// once.
				if (input.w()) {
					username = input.r(serialDesc, 0);
					email = input.r(serialDesc, 1);
					captcha = input.r(serialDesc, 2);
					password = input.r(serialDesc, 3);
					seen = 15;
				} else {
					while(reading) {
						int index = input.G(serialDesc);
						switch (index) {
							// -1 ends the loop; fields never reported stay null with their bits
							// clear, and the constructor then rejects them.
							case -1:
								reading = false;
								break;
							case 0:
								username = input.r(serialDesc, 0);
								seen |= 1;
								break;
							case 1:
								email = input.r(serialDesc, 1);
								seen |= 2;
								break;
							case 2:
								captcha = input.r(serialDesc, 2);
								seen |= 4;
								break;
							case 3:
								password = input.r(serialDesc, 3);
								seen |= 8;
								break;
							// Index 4 or any other index outside 0 to 3 is not in the descriptor
							// and raises m_2.
							default:
								throw new m_2(index);
						}
					}
				}

				// Runs on both paths before construction, so the mask check in the constructor
				// comes after it.
				input.b(serialDesc);
				return new BaseApi$RegisterRequest(seen, username, email, captcha, password);
			}

			@Override
			public void d(f_2 encoder, Object value) {
				BaseApi$RegisterRequest request = (BaseApi$RegisterRequest)value;
				e_2.d(encoder, "encoder");
				e_2.d(request, "value");
				x6.e_2 serialDesc = descriptor;
				d_2 output = encoder.c(serialDesc);
				e_2.d(request, "self");
				e_2.d(output, "output");
				e_2.d(serialDesc, "serialDesc");
				// Each field is written without condition, in index order 0 to 3, matching the
				// decoder cases.
				output.B(serialDesc, 0, request.username);
				output.B(serialDesc, 1, request.email);
				output.B(serialDesc, 2, request.captcha);
				output.B(serialDesc, 3, request.password);
				output.b(serialDesc);
			}

			@Override
			public b_2[] b() {
				x_2.a_2.a(this);
				return v0_2.a;
			}

			static {
				BaseApi$RegisterRequest.RegisterRequestSerializer serializer = new BaseApi$RegisterRequest.RegisterRequestSerializer();
				INSTANCE = serializer;
				// Element names are added in the same order as the indices above; reordering these
				// calls without the matching decoder and encoder cases would tie names to the
				// wrong fields.
				u0_2 serialDescriptor = new u0_2("com.dramero.sampledev.langenius.network.BaseApi.RegisterRequest", INSTANCE, 4);
				serialDescriptor.m("username", false);
				serialDescriptor.m("email", false);
				serialDescriptor.m("captcha", false);
				serialDescriptor.m("password", false);
				descriptor = serialDescriptor;
			}
		}

		public static final class Companion {
			public Companion(t5.k_2 marker) {}

			public Companion() {}

			public final b_2<BaseApi$RegisterRequest> serializer() {
				return RegisterRequestSerializer.INSTANCE;
			}
		}
	}
