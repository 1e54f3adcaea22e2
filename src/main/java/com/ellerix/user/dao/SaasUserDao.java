package com.ellerix.user.dao;

import com.ellerix.user.domain.entity.user.SaasUser;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.apache.ibatis.annotations.Param;

public interface SaasUserDao {

    /***
     * 描述: 更新后台用户信息
     * @return 更新结果
     */
    int update(@Param("saasUser") SaasUser saasUser);

    /***
     * 描述: 根据id获取用户信息
     * @return 用户对象信息
     */
    SaasUser load(@Param("id") int id);

    /***
     * 描述: 根据ids获取用户信息
     * @return 用户对象信息
     */
    List<SaasUser> selectByIds(@Param("ids") List<Long> ids);

    /***
     * 描述: 根据ids获取用户信息
     * @return 用户对象信息
     */
    List<SaasUser> selectCsByIds(@Param("ids") Collection<Integer> ids);

    /**
     * Returns the row whatever its delete and status flags. selectByUserName adds the filtering.
     */
    SaasUser selectUserName(@Param("userName") String userName);

    /***
     * 描述: 根据用户名获取未删除且状态正常的用户信息
     * @return 用户对象信息
     */
    default SaasUser selectByUserName(String userName) {
        final SaasUser saasUser = this.selectUserName(userName);
        // Both flags must be exactly 0. A deleted or disabled user yields null just like a missing
        // one, so callers cannot tell these cases apart.
        if (Objects.nonNull(saasUser) && saasUser.getIsDelete() == 0 && saasUser.getStatus() == 0) {
            return saasUser;
        }
        return null;
    }

    /***
     * 描述: 根据员工号获取用户信息
     * @return 用户对象信息
     */
    SaasUser selectBySeatNum(@Param("seatNumber") String seatNumber);

    /***
     * 描述: 根据用户id获取用户所拥有的停车场信息
     * @return 停车场id
     */
    List<Long> selectParkIdsByUserId(@Param("userId") Integer id);

    /***
     * 描述: 根据用户id获取用户所拥有的机构信息
     * @return 机构id
     */
    List<Long> selectInstitutionIdsByUserId(@Param("userId") Integer id);

    /***
     * 描述: 根据机构id获取用户所拥有的机构信息
     * @return 机构id
     */
    List<Long> selectAllInstitutionIdsByIds(@Param("institutionIds") List<Long> institutionIds);

    /***
     * 描述: 根据角色id获取角色名
     * @return 角色名
     */
    String getRoleName(@Param("roleId") Integer id);

    /***
     * 描述: 根据机构id及角色名获取用户
     * @return 用户对象信息
     */
    List<SaasUser> getRoleIdsByInstitutionId(@Param("institutionId") Integer id, @Param("roleNames") List<String> roleNames);

    /***
     * 描述: 根据机构ids及角色名获取用户
     * @return 用户对象信息
     */
    List<SaasUser> getRoleIdsByInstitutionIds(@Param("institutionIds") List<Long> id, @Param("roleNames") List<String> roleNames);

    /***
     * 描述: 根据机构ids获取所有saas_user_park用户Id
     * @return 用户Id
     */
    List<Long> getUserIdsSaasUserParkByInstitutionIds(@Param("institutionIds") List<Long> ids);

    /**
     * Single-park form of getUserIdsSaasUserParkByParkIds. The id is bound as parkId.
     */
    List<Long> getUserIdsSaasUserParkByParkId(@Param("parkId") Long id);

    /***
     * 描述: 根据停车场ids获取所有saas_user_park用户Id
     * @return 用户Id
     */
    List<Long> getUserIdsSaasUserParkByParkIds(@Param("parkIds") List<Long> ids);

    /***
     * 描述: 根据用户Id获取角色名对应用户对象
     * @return 用户对象信息
     */
    List<SaasUser> getUserByUserIdAndRoleName(@Param("userIds") List<Long> ids, @Param("roleNames") List<String> roleNames);


    /***
     * 描述: 根据id获取用户以及其所管理的子机构
     * @return 用户以及其所管理的子机构
     */
    String getSubInstitutionId(@Param("institutionId") Integer id);

    /***
     * 描述: 根据id获取用是或否拥有此机构的权限
     * @return 是或否拥有此机构的权限
     */
    Integer isSonInstitution(@Param("userId") Integer userId, @Param("institutionId") Integer institutionId);

    /**
     * Takes a Long bound as institutionId and returns a list. getSubInstitutionId takes an Integer
     * and returns one String.
     */
    List<Long> getSubInstitution(@Param("institutionId") Long id);

    /***
     * 描述: 根据角色名称获取ID
     * @return 角色ID
     */
    Integer getSassRoleIdByName(@Param("roleName") String roleName);

    /***
     * 描述: 根据角色ID获取角色所有用户
     * @return 用户
     */
    List<SaasUser> getSassUserByRoleId(@Param("roleId") Integer id);

}
