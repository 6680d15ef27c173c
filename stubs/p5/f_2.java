// Stand-in for the outside JSON mapper: Gson, naming each field by its q5.c_2 annotation.
package p5;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;
import q5.c_2;

public class f_2 {
    public static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override public String translateName(Field f) {
            c_2 name = f.getAnnotation(c_2.class);
            return name == null ? f.getName() : name.value();
        }
        @Override public List<String> alternateNames(Field f) {
            c_2 name = f.getAnnotation(c_2.class);
            return name == null ? List.of() : List.of(name.alternate());
        }
    }).create();

    public <T> T h(String json, Class<T> type) { return GSON.fromJson(json, type); }
    public String q(Object value, Type type) { return GSON.toJson(value, type); }
}
