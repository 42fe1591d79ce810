// Stand-in for the aggregator host that loads this plug-in: it reads the channel config that ships
// with the main code (channel_config.json among the main resources).
package com.shjuhe.sdk.config;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class Configurationer {

    private static ChannelConf channelConf;

    public static synchronized ChannelConf getChannelConf() throws JSONException {
        if (channelConf == null) {
            InputStream in = Configurationer.class.getClassLoader().getResourceAsStream("channel_config.json");
            channelConf = new ChannelConf(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        }
        return channelConf;
    }

    public static class ChannelConf {

        private final JSONObject values;

        ChannelConf(JSONObject values) {
            this.values = values;
        }

        public Object getValue(String key) throws JSONException {
            return values.get(key);
        }
    }
}
