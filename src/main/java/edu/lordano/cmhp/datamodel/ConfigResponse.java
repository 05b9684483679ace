package edu.lordano.cmhp.datamodel;

/**
 * The model class of the config API response
 *
 */
public class ConfigResponse extends BaseModel {

    /**
     * Payload of the config response; null until setData is called.
     */
    private ConfigData data;

    public ConfigData getData() {
        return data;
    }

    public void setData(ConfigData data) {
        this.data = data;
    }

    public ConfigResponse() {
        super();
    }
}
