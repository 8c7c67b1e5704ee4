package msgreceiver;

import ixnelia.IxneLiaBase;

public class ReceiveResult {

	private String result;
	
	private IxneLiaBase Data;

	/** 
	 * 取得 result
	 *
	 * @return result
	 */
	public String getResult()
	{
		return result;
	}

	/** 
	 * 存入  result
	 *
	 * @param result
	 */
	public void setResult(String result)
	{
		this.result = result;
	}

	/** 
	 * 取得 data
	 *
	 * @return data
	 */
	public IxneLiaBase getData()
	{
		return Data;
	}

	/** 
	 * 存入  data
	 *
	 * @param data
	 */
	public void setData(IxneLiaBase data)
	{
		Data = data;
	}
}
