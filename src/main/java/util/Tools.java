package util;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import com.google.gson.Gson;

public class Tools {

	/**
	 * 将消息对象序列化为XML字串
	 * @param obj 要序列化的对象，按其類的JAXB註解輸出
	 * @return XML字串
	 * @throws Exception
	 */
	public static String xmlSerializer(Object obj) throws Exception {
		StringWriter writer = new StringWriter();
		JAXBContext.newInstance(obj.getClass()).createMarshaller().marshal(obj, writer);
		return writer.toString();
	}

	/**
	 * 将JSON字串转为对象，JSON的key即对象的字段名
	 * @param json JSON字串
	 * @param clazz 对象的類
	 * @return 对象
	 */
	public static Object json2Objecr(String json, Class<?> clazz) {
		return new Gson().fromJson(json, clazz);
	}
}
