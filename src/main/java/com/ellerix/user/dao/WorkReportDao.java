/*
 * MyBatis DAO for work report (sign-in) records. It offers key-based insert, select, update and
 * delete, a batch insert, and lookups by user and park, including the parks a user has not signed
 * in at.
 */
package com.ellerix.user.dao;

import com.ellerix.user.domain.entity.user.WorkReport;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface WorkReportDao {

    int deleteByPrimaryKey(Integer id);

    int insert(WorkReport workReport);

    /**
     * The list is bound as records, which is the name the batch statement iterates over.
     */
    int batchInsert(@Param("records") List<WorkReport> workReports);

    int insertSelective(WorkReport workReport);

    WorkReport selectByPrimaryKey(WorkReport workReport);

    int updateByPrimaryKeySelective(WorkReport workReport);

    int updateByPrimaryKey(WorkReport workReport);

    /**
     * Because the return type is a single WorkReport, MyBatis raises an error if more than one row
     * matches this user and park.
     */
    WorkReport checkIsRecord(@Param("userId") Integer userId, @Param("parkId") Integer parkId);

    /**
     * description 获取用户没有签到的停车场
     *
     * @param: [parkIds, userId]
     * @return: java.util.List<java.lang.Long>
     **/
    List<Long> selectUnReport(@Param("parkIds") List<Long> parkIds, @Param("userId") Integer userId);

    /**
     * description 获取用户正在签到的停车场和时间信息
     *
     * @param: [userId, parkId]
     * @return: com.ellerix.user.domain.entity.user.WorkReport
     **/
    WorkReport selectByWorkOn(@Param("userId") Integer userId, @Param("parkId") Integer parkId);
}
