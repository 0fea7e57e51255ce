/*
 * Declares a Spring Cloud OpenFeign client: at runtime Feign builds a proxy for this interface,
 * and each method POSTs its argument as a JSON request body to the remote service and decodes the
 * reply into a ResponseData wrapper. The methods keep no shared state, and the interface itself
 * imposes no call order, so login, verification-code, binding, order listing, order update and
 * share-info lookup are separate remote calls.
 */
package com.quatatec.ajhfacade.rpc;

import com.quatatec.ajhfacade.models.po.Orders;
import com.quatatec.ajhfacade.po.MasterShare;
import com.quatatec.ajhfacade.po.MasterWorkerResponse;
import com.quatatec.ajhfacade.vo.MasterBindVO;
import com.quatatec.ajhfacade.vo.MasterLoginVO;
import com.quatatec.ajhfacade.vo.MasterOrderVO;
import com.quatatec.ajhfacade.vo.MasterShareVO;
import com.quatatec.ajhfacade.vo.MasterUpdateOrderVO;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Both the target service name and the base path are Spring property placeholders resolved from
 * configuration, so each endpoint URL is that base path plus /wechatMasterRpc plus the method's
 * own path, e.g. ${feign.client.ajh.path}/wechatMasterRpc/login.
 */
@FeignClient(value = "${feign.client.ajh.name}", path = "${feign.client.ajh.path}/wechatMasterRpc")
public interface WechatMasterRpcService {
    /**
     * @Description: 师傅登陆
     **/
    @RequestMapping(value = "/login", method = RequestMethod.POST)
    ResponseData<MasterWorkerResponse> login(@RequestBody MasterLoginVO masterLoginVO);

    /**
     * @Description: 获取验证码
     **/
    @RequestMapping(value = "/getVerifyCode", method = RequestMethod.POST)
    ResponseData<String> getVerifyCode(@RequestBody MasterBindVO masterBindVO);

    /**
     * @Description: 绑定
     **/
    @RequestMapping(value = "/bind", method = RequestMethod.POST)
    ResponseData<String> bind(@RequestBody MasterBindVO masterBindVO);

    /**
     * @Description: 师傅端获取工单列表
     **/
    @RequestMapping(value = "/getMasterOrderList", method = RequestMethod.POST)
    ResponseData<List<Orders>> getMasterOrderList(@RequestBody MasterOrderVO masterOrderVO);

    /**
     * @Description: 师傅更新工单
     **/
    @RequestMapping(value = "/updateOrder", method = RequestMethod.POST)
    ResponseData<String> updateOrder(@RequestBody MasterUpdateOrderVO masterUpdateOrderVO);

    /**
     * @Description: 获取该师傅的分享信息
     **/
    @RequestMapping(value = "/getMasterShareInfo", method = RequestMethod.POST)
    ResponseData<MasterShare> getMasterShareInfo(@RequestBody MasterShareVO masterShareVO);
}
