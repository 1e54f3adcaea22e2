CREATE TABLE IF NOT EXISTS user_plate_num (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    account_id BIGINT,
    plate_num VARCHAR(32),
    state INT,
    auth_num BOOLEAN,
    default_num BOOLEAN
);

CREATE TABLE IF NOT EXISTS saas_user_park (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    park_id BIGINT,
    institution_id INT
);

CREATE TABLE IF NOT EXISTS saas_institution (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    parent_id BIGINT,
    name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS toll_box (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    channel_ids VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS toll_box_user (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    toll_box_id BIGINT,
    user_id INT
);

CREATE TABLE IF NOT EXISTS saas_node (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    action VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS saas_role (
    id INT AUTO_INCREMENT PRIMARY KEY,
    role_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS saas_role_node (
    role_id INT,
    node_id BIGINT
);

CREATE TABLE IF NOT EXISTS saas_user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_name VARCHAR(64),
    seat_number VARCHAR(64),
    role_id INT,
    status INT,
    is_delete INT
);

CREATE TABLE IF NOT EXISTS mp_user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mobile VARCHAR(32),
    open_id VARCHAR(64),
    mini_open_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS mp_user_plate (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mp_user_id INT,
    plate_num VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS en_user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS user_defult_aisle (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    aisle_id INT
);

CREATE TABLE IF NOT EXISTS work_report (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    park_id BIGINT,
    work_on_time DATETIME,
    work_off_time DATETIME
);
