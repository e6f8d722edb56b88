package app.features;

import app.hud.ClientAccess;

import net.minecraft.class_310;
import net.minecraft.class_642;

/** Answers the address of the server the client is connected to at the moment of the call; null with none. */
public class ServerProvider {
    public String getServer() {
        class_310 client = ClientAccess.INSTANCE.client();
        class_642 server = client == null ? null : client.method_1558();
        return server == null ? null : server.field_3761;
    }
}
