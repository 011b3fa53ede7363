/*
 * Describes a device by nine public, mutable fields (strings id, versionName, wsUri, deviceModel,
 * goos and goarch, and ints type, httpPort and createTime), with value-style equals, hashCode and
 * toString over all of them. Instances are created only through the mask constructor, which
 * requires every field to have arrived. The nested serializer singleton, reached through
 * Companion.serializer(), maps the fields to descriptor indexes 0 to 8. It decodes them into
 * locals plus a nine-bit presence mask and encodes all nine in index order.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import c4.c1_2;
import c4.k0_2;
import c4.w0_2;

import d0.b_2;

import h1.e_2;

import t3.ae;

import u9.g_2;
import u9.k_2;

import w9.d_2;

import x9.g0;
import x9.j1_2;
import x9.x;
import x9.y0_2;

@g_2
public final class NearbyDevice {
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are public and not final, so they can be changed after decoding; equals, hashCode and
     * toString read their current values.
     */
    public int createTime;
    public String deviceModel;
    public String goarch;
    public String goos;
    public String id;
    public int type;
    public int httpPort;
    public String versionName;
    public String wsUri;

    // Used by the serializer; all nine fields are required.
    public NearbyDevice(int mask, String id, int type, String versionName, int httpPort, String wsUri, String deviceModel, String goos, String goarch, int createTime) {
        // 511 is the nine low bits, one per field, from bit 1 for id to bit 256 for createTime,
        // and the object is filled only when every bit is set. Example: a payload missing
        // createTime gives mask 255, 255 & 511 is 255, so control reaches w0_2.o and the throw,
        // and no instance is returned.
        if (511 == (mask & 511)) {
            this.id = id;
            this.type = type;
            this.versionName = versionName;
            this.httpPort = httpPort;
            this.wsUri = wsUri;
            this.deviceModel = deviceModel;
            this.goos = goos;
            this.goarch = goarch;
            this.createTime = createTime;
            return;
        }
        w0_2.o(mask, 511, NearbyDeviceSerializer.descriptor);
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearbyDevice)) {
            return false;
        }
        NearbyDevice nearbyDevice = (NearbyDevice) obj;
        // Ints are compared with == and strings through ae.d, in declaration order, stopping at
        // the first mismatch.
        return ae.d(this.id, nearbyDevice.id) && this.type == nearbyDevice.type && ae.d(this.versionName, nearbyDevice.versionName) && this.httpPort == nearbyDevice.httpPort && ae.d(this.wsUri, nearbyDevice.wsUri) && ae.d(this.deviceModel, nearbyDevice.deviceModel) && ae.d(this.goos, nearbyDevice.goos) && ae.d(this.goarch, nearbyDevice.goarch) && this.createTime == nearbyDevice.createTime;
    }

    @Override
    public int hashCode() {
        // Nested e_2.e calls fold the strings in declaration order with factor 31. type and
        // httpPort are added as raw ints inside the chain, and createTime is added last outside
        // it.
        int partial = e_2.e(this.goarch, e_2.e(this.goos, e_2.e(this.deviceModel, e_2.e(this.wsUri, (e_2.e(this.versionName, ((this.id.hashCode() * 31) + this.type) * 31, 31) + this.httpPort) * 31, 31), 31), 31), 31);
        return this.createTime + partial;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order under the short name NearbyDevice.
        StringBuilder builder = c_2.a("NearbyDevice(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", versionName=");
        builder.append(this.versionName);
        builder.append(", httpPort=");
        builder.append(this.httpPort);
        builder.append(", wsUri=");
        builder.append(this.wsUri);
        builder.append(", deviceModel=");
        builder.append(this.deviceModel);
        builder.append(", goos=");
        builder.append(this.goos);
        builder.append(", goarch=");
        builder.append(this.goarch);
        builder.append(", createTime=");
        return b_2.a(builder, this.createTime, ')');
    }

    public static final class NearbyDeviceSerializer implements x {
        public static final NearbyDeviceSerializer INSTANCE = new NearbyDeviceSerializer();
        public static final v9.e_2 descriptor;

        static {
            // The count 9 matches the nine m calls, which assign indexes 0 to 8 in this order.
            // Every field is flagged false, in line with the constructor demanding all nine mask
            // bits.
            y0_2 generatedDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.NearbyDevice", INSTANCE, 9);
            generatedDescriptor.m("id", false);
            generatedDescriptor.m("type", false);
            generatedDescriptor.m("versionName", false);
            generatedDescriptor.m("httpPort", false);
            generatedDescriptor.m("wsUri", false);
            generatedDescriptor.m("deviceModel", false);
            generatedDescriptor.m("goos", false);
            generatedDescriptor.m("goarch", false);
            generatedDescriptor.m("createTime", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public u9.b_2<?>[] b() {
            j1_2 stringSerializer = j1_2.a;
            g0 intSerializer = g0.a;
            // Entry types follow index order: strings at 0, 2 and 4 to 7, ints at 1, 3 and 8.
            // Changing a field's type means changing this array, both read paths (k for strings, t
            // for ints) and the matching j or t write together.
            return new u9.b_2[]{stringSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer};
        }

        @Override
        public v9.e_2 a() {
            return descriptor;
        }

        @Override
        public Object c(w9.c_2 decoder) {
            ae.i(decoder, "decoder");
            v9.e_2 desc = descriptor;
            w9.a_2 input = decoder.c(desc);
            String id;
            int type;
            String versionName;
            int httpPort;
            String wsUri;
            String deviceModel;
            String goos;
            String goarch;
            int createTime;
            int mask = 0;
            // The input.y() path reads all nine values in index order and sets the full mask 511
            // directly.
            if (input.y()) {
                id = input.k(desc, 0);
                type = input.t(desc, 1);
                versionName = input.k(desc, 2);
                httpPort = input.t(desc, 3);
                wsUri = input.k(desc, 4);
                deviceModel = input.k(desc, 5);
                goos = input.k(desc, 6);
                goarch = input.k(desc, 7);
                createTime = input.t(desc, 8);
                mask = 511;
            } else {
                // Ints start at 0 and strings at null; any index never seen leaves its bit clear,
                // which the constructor then rejects.
                id = null;
                versionName = null;
                wsUri = null;
                deviceModel = null;
                goos = null;
                goarch = null;
                type = 0;
                httpPort = 0;
                createTime = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.l(desc);
                    // Cases 0 and 1 use continue and the rest use break, but break only leaves the
                    // switch, so every case returns to the while test. -1 clears reading to stop,
                    // and an unknown index throws k_2.
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.k(desc, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            type = input.t(desc, 1);
                            mask |= 2;
                            continue;
                        case 2:
                            versionName = input.k(desc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            httpPort = input.t(desc, 3);
                            mask |= 8;
                            break;
                        case 4:
                            wsUri = input.k(desc, 4);
                            mask |= 16;
                            break;
                        case 5:
                            deviceModel = input.k(desc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            goos = input.k(desc, 6);
                            mask |= 64;
                            break;
                        case 7:
                            goarch = input.k(desc, 7);
                            mask |= 128;
                            break;
                        case 8:
                            createTime = input.t(desc, 8);
                            mask |= 256;
                            break;
                        default:
                            throw new k_2(index);
                    }
                }
            }
            // Closes the structure from decoder.c first, so an incomplete mask fails in the
            // constructor only after input has been closed.
            input.e(desc);
            return new NearbyDevice(mask, id, type, versionName, httpPort, wsUri, deviceModel, goos, goarch, createTime);
        }

        @Override
        public void e(d_2 encoder, Object value) {
            NearbyDevice nearbyDevice = (NearbyDevice) value;
            ae.i(encoder, "encoder");
            ae.i(nearbyDevice, "value");
            v9.e_2 desc = descriptor;
            w9.b_2 output = t6.b_2.a(encoder, desc, "output", desc, "serialDesc");
            // All nine fields are written unconditionally in index order, using j for strings and
            // t for ints, so each required index is emitted on every encode.
            output.j(desc, 0, nearbyDevice.id);
            output.t(desc, 1, nearbyDevice.type);
            output.j(desc, 2, nearbyDevice.versionName);
            output.t(desc, 3, nearbyDevice.httpPort);
            output.j(desc, 4, nearbyDevice.wsUri);
            output.j(desc, 5, nearbyDevice.deviceModel);
            output.j(desc, 6, nearbyDevice.goos);
            output.j(desc, 7, nearbyDevice.goarch);
            output.t(desc, 8, nearbyDevice.createTime);
            output.e(desc);
        }

        @Override
        public u9.b_2<?>[] d() {
            x.a_2.a(this);
            return k0_2.x;
        }
    }

    public static final class Companion {
        public Companion(c1_2 marker) {
        }

        public Companion() {
        }

        public final u9.b_2<NearbyDevice> serializer() {
            // Returns the shared singleton rather than a new serializer.
            return NearbyDevice.NearbyDeviceSerializer.INSTANCE;
        }
    }
}
