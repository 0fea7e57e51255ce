package com.quatatec.utils.responseinfo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接口返回信息: code 200 is success; any other code is a failed business result, told by msg.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResponseData<T> {
    /**
     * This is a boxed Integer, so compare it with equals, never ==, which checks identity outside
     * the small cached range.
     */
    private Integer code;   //返回码
    private String msg;     //返回信息
    private T data;         //返回数据
}
