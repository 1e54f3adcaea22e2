package com.ellerix.user.dao;

import com.ellerix.user.domain.entity.user.MpUser;
import com.ellerix.user.domain.entity.user.MpUserPlate;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface MpUserDao {

    /**
     * 插入用户
     *
     * @param mpUser
     * @return
     */
    int insert(MpUser mpUser);

    /**
     * 插入用户和车牌绑定关系
     */
    int insertBind(MpUserPlate mpUserPlate);

    /**
     * 删除用户和车牌绑定关系
     */
    int deleteBind(@Param("mpUserId") Integer mpUserId, @Param("plateNum") String plateNum);

    /**
     * 按id删除用户
     *
     * @param id
     * @return
     */
    int delete(@Param("id") int id);

    /**
     * 更新用户
     *
     * @param mpUser
     * @return
     */
    int update(@Param("mpUser") MpUser mpUser);


    /**
     * 按id查询用户
     *
     * @param id
     * @return
     */
    MpUser load(@Param("id") int id);

    /**
     * 按手机号查询用户
     * @param mobile
     * @param openId
     * @param miniOpenId
     * @return
     */
    MpUser selectByMobile(@Param("mobile") String mobile, @Param("openId") String openId, @Param("miniOpenId") String miniOpenId);

    /**
     * The argument is bound as mpUserId, not id. It returns plate number strings only, not binding
     * rows.
     */
    List<String> selectPlateNumByUserId(@Param("mpUserId") Integer id);

    /**
     * 验证车牌是否存在
     * @param plateNum
     * @return
     */
    Integer verifyPlateNum(@Param("plateNum") String plateNum);

    /**
     * 根据车牌查找当前用户的openId
     * @param plateNum
     * @return
     */
    MpUser selectOpenIdByPlateNum(@Param("plateNum") String plateNum);

}
