package galrera.example.com.baifenjianding.bean;

/**
 * One city of the city list: key is the letter section (or 热门 for the hot grid).
 */
public class CityEntity {
    private String name;
    private String key;
    private String pinyin;
    private String first;
    private String cityCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
