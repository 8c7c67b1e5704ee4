/*
 * Struts2 page helpers that read the current request's user-agent, write a script redirect to the
 * current response, and build a script setting msg_title, msg_desc and msg_cdn_url. Every text
 * placed in script goes through jsEscape. The ServletActionContext calls need a request in
 * progress on the calling thread.
 */
package renvitia;

import javax.servlet.http.HttpServletResponse;

import oauth.Constants;

import org.apache.struts2.ServletActionContext;

public class RenviTia {

	/**
	 * A null or empty icon gets a fixed default image URL, and an empty desc falls back to title.
	 * For example, ("Hi", null, null) yields "Hi" for both msg_title and msg_desc.
	 */
	public static String CivetTitleJsCode(String title,String icon,String desc) {
		String code = "<script type=\"text/javascript\">var msg_title = \"{0}\";"
				+ "var msg_desc = \"{1}\";"
				+ "var msg_cdn_url = \"{2}\";"
				+ "var msg_link = window.location.href;</script>";
		if(null ==icon || "".equals(icon)){
			icon = "http://media.example/group1/M00/0E/D2/CoaWY1ffXkSAZyYqAAAwUCk9LeI318.jpg";
		} 
		if(null == desc || "".equals(desc)){
			desc = title;
		}
		return code.replace("{0}", jsEscape(title)).replace("{1}", jsEscape(desc)).replace("{2}", jsEscape(icon));
	}
	/**
	 * 功能:取得header中的user-agent判斷使用者是否用手機(Android/iPhone)<br>
	 * @return 是否用手機
	 */
	public static boolean IsUsePhone(){
		String agent = ServletActionContext.getRequest().getHeader("user-agent");
		// The match is case-sensitive, unlike IsCivet, which lower-cases the header first; a
		// missing header returns false.
		if(agent != null && (agent.contains("Android")||agent.contains("iPhone"))){
			return true;
		}
		return false;
	}
	
	 /**
	   * 功能:取得header中的user-agent中判斷使用者是否是CIVET<br>
	   * @return Boolean
	   */
	public static boolean IsCivet(){
		String InnerAgent;
		InnerAgent = ServletActionContext.getRequest().getHeader("user-agent");
		if (InnerAgent!=null&& !"".equals(InnerAgent)){
			InnerAgent=InnerAgent.toLowerCase();
			if(InnerAgent.indexOf("civet")!=-1){
				return true;
			}
		}
			return false;		
	}
	public static void JsRedirect(String url,String prompt){
		try{
			String jsC = "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=big5\"><script language=\"javascript\">";
			if(null != prompt && !"".equals(prompt)){
				jsC += "alert(\"" + jsEscape(prompt) + "\");";
			}
			jsC += "window.self.location.href=\"" + jsEscape(url) + "\";</script>";	
			HttpServletResponse response= ServletActionContext.getResponse();
			System.out.println("jsC : " + jsC);
			// Exceptions from the writer are printed, not rethrown, so the caller cannot tell
			// whether the redirect was written.
			response.getWriter().write(jsC);		
			response.getWriter().flush();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	public static String GetVersion(){
		return Constants.VERSION;
	}
	private static String jsEscape(String s){
		if(s == null){
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for(int i = 0; i < s.length(); i++){
			char c = s.charAt(i);
			if(c == '\\' || c == '"' || c == '\''){
				sb.append('\\').append(c);
			}else if(c < 0x20 || c == '<' || c == '>' || c == '&' || c == '/' || c == '\u2028' || c == '\u2029'){
				sb.append(String.format("\\u%04x", (int) c));
			}else{
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
